package com.ea.client.common.application.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.ea.client.common.application.Module;
import com.ea.client.common.persistence.PersistentObject;

/**
 * Module that keeps the phone's registration: the account's user id and the hash of its password.
 */
public class RegistrationConfiguration implements Module, PersistentObject {

    private static final String USER_ID = "userId";

    private static final String ACCT_HASH = "acctHash";

    private final SharedPreferences store;

    private String userId;

    private String acctHash;

    public RegistrationConfiguration(Context context) {
        store = context.getSharedPreferences("registration", Context.MODE_PRIVATE);
        retrieve();
    }

    /**
     * Null while the phone is not registered.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAcctHash() {
        return acctHash;
    }

    public void setAcctHash(String acctHash) {
        this.acctHash = acctHash;
    }

    public void save() {
        store.edit().putString(USER_ID, userId).putString(ACCT_HASH, acctHash).commit();
    }

    public void retrieve() {
        userId = store.getString(USER_ID, null);
        acctHash = store.getString(ACCT_HASH, null);
    }

    public String[] getDependencies() {
        return new String[0];
    }

    public String getTag() {
        return "RegistrationConfiguration";
    }

    public void init() {
    }

    public void pause() {
    }

    public void startModule() {
    }
}

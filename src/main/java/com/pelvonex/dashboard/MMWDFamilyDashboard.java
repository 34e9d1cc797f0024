/*
 * Activity that, on creation, reads the RegistrationConfiguration module. Without a user id it
 * opens the registration screen and finishes. Otherwise it shows the password prompt, which
 * ActivityPasswordUtils builds from this PasswordForm and which calls back through its success and
 * failure methods. On success it dismisses the prompt, records app type 1 and shows the status
 * layout with the account name.
 */
package com.pelvonex.dashboard;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.ea.R;
import com.ea.client.android.radar.ui.utils.ActivityPasswordUtils;
import com.ea.client.android.radar.ui.utils.PasswordForm;
import com.ea.client.android.registration.AndroidRegistrationUtils;
import com.ea.client.common.application.Bootstrap;
import com.ea.client.common.application.config.RegistrationConfiguration;

/**
 * The parents' dashboard, unlocked by the account's password. A phone without an account goes to
 * the sign-in screen instead.
 */
public class MMWDFamilyDashboard extends Activity implements PasswordForm {

    private RegistrationConfiguration registration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registration = (RegistrationConfiguration) Bootstrap.getApplication()
                .getModule("RegistrationConfiguration");
        // A null user id is taken to mean the phone has no account yet.
        if (registration.getUserId() == null) {
            ActivityPasswordUtils.startRegistrationScreen(this);
            // finish removes this activity, so it does not stay behind the registration screen.
            finish();
        } else {
            showDialog(ActivityPasswordUtils.PASSWORD_PROMPT);
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // showDialog calls this once for each id it has not shown before; building the dialog is
        // left to ActivityPasswordUtils.
        return ActivityPasswordUtils.createDialog(id, this);
    }

    public void runOnPasswordSuccess() {
        // Closes the prompt opened in onCreate before its content is replaced.
        dismissDialog(ActivityPasswordUtils.PASSWORD_PROMPT);
        AndroidRegistrationUtils.setAppType(getApplicationContext(), 1);
        setContentView(R.layout.phone_status);
        ((TextView) findViewById(R.id.statusText)).setText(
                getString(R.string.ACCOUNT_NAME_FIELD) + " " + registration.getUserId());
    }

    /**
     * The prompt stays open for another try.
     */
    public void runOnPasswordFailure() {
    }

    /**
     * The prompt text and title that ActivityPasswordUtils reads from this form when it builds the
     * dialog.
     */
    public CharSequence getPasswordPromptText() {
        return getText(R.string.PASSWORD_PROMPT);
    }

    public int getPasswordPromptTitleResId() {
        return R.string.APPLICATION_NAME;
    }
}

package com.ea.client.android.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ea.R;
import com.ea.client.android.radar.ui.RegistrationActivity;
import com.ea.client.android.ui.AndroidToolkit;
import com.ea.client.common.application.Application;
import com.ea.client.common.application.Bootstrap;
import com.ea.client.common.application.Module;
import com.ea.client.common.application.config.RegistrationConfiguration;
import com.ea.client.common.application.resource.ResourceGroup;
import com.ea.client.common.application.resource.ResourceLocator;
import com.ea.client.common.application.util.Formatter;
import com.ea.client.common.customfields.CustomFieldManagerImpl;
import com.ea.client.common.network.CommandProcessor;
import com.ea.client.common.network.response.ResponseHandlerFactory;
import com.ea.client.common.persistence.PersistentStoreFactory;
import com.ea.util.WrappedDate;
import com.pelvonex.family.AndroidResourceGroup;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The Android application: sets itself as the Bootstrap application, then creates, registers and
 * starts the modules, each after the modules it depends on.
 */
public class AndroidApplication extends android.app.Application implements Application {

    private final Hashtable modules = new Hashtable();

    private final Formatter formatter = new AndroidFormatter();

    private ResourceLocator resourceLocator;

    /** The activity in front, over which the toolkit shows its dialogs. */
    private Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        Bootstrap.setApplication(this);

        final ResourceGroup resources = new AndroidResourceGroup();
        resourceLocator = new ResourceLocator() {
            public ResourceGroup getGroup(int group) {
                return resources;
            }
        };
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }

            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });

        // Created in this order because a module may look up another in its constructor.
        Vector created = new Vector();
        created.addElement(register(new PersistentStoreFactory()));
        created.addElement(register(new CustomFieldManagerImpl()));
        created.addElement(register(new RegistrationConfiguration(this)));
        created.addElement(register(new ResponseHandlerFactory()));
        created.addElement(register(new CommandProcessor(this)));
        created.addElement(register(new AndroidToolkit(this)));

        Vector started = new Vector();
        for (int i = 0; i < created.size(); i++) {
            start((Module) created.elementAt(i), started);
        }
    }

    private Module register(Module module) {
        modules.put(module.getTag(), module);
        return module;
    }

    private void start(Module module, Vector started) {
        if (started.contains(module)) {
            return;
        }
        started.addElement(module);
        String[] dependencies = module.getDependencies();
        for (int i = 0; i < dependencies.length; i++) {
            start(getModule(dependencies[i]), started);
        }
        module.init();
        module.startModule();
    }

    public Context getContext() {
        return this;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * The screen where the user signs in to an existing account.
     */
    public Intent createRegistrationScreenIntent() {
        return new Intent(this, RegistrationActivity.class).setAction(RegistrationActivity.SIGN_IN);
    }

    public Module getModule(String tag) {
        return (Module) modules.get(tag);
    }

    public ResourceLocator getResourceLocator() {
        return resourceLocator;
    }

    public Formatter getFormatter() {
        return formatter;
    }

    public WrappedDate createWrappedDate(Long millis) {
        return millis == null ? null : new WrappedDate(millis.longValue());
    }

    public String getApplicationName() {
        return getString(R.string.APPLICATION_NAME);
    }
}

package com.ea.client.android.radar.ui.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ea.client.android.application.AndroidApplication;
import com.ea.client.common.application.Bootstrap;
import com.ea.client.common.application.config.RegistrationConfiguration;
import com.ea.client.common.network.CommandProcessor;
import com.ea.client.common.network.command.SimpleCommand;
import com.ea.client.common.network.command.SimpleCommandImpl;
import com.ea.client.common.network.response.ResponseHandler;
import com.ea.client.common.network.response.ResponseHandlerBase;
import com.ea.client.common.network.response.ResponseHandlerFactory;
import com.ea.client.common.pim.manager.ObservableSyncManager;
import com.ea.client.common.registration.RegistrationUtils;
import com.ea.util.TimeUnitUtils;
import com.ea.util.beannode.BeanNode;

/**
 * Utility class for Activity password entry functionality.
 *
 */
public class ActivityPasswordUtils {

	// The name of the thread used to verify the password.
	private static final String AUTHENTICATION_THREAD =
	        "authenticationThread";

	// Password request success.
	public static final int PASSWORD_SUCCESS = 2;

	// Network error occurred while trying to verify the password
	public static final int NETWORK_ERROR = 0;

	// Server returned an error while trying to verify the password
	public static final int AUTHORIZATION_ERROR = 1;

	// Blocking dialog is being shown instructing the user to wait while a password is being
	// authenticated
	public static final int NETWORK_WAIT = 3;

	public static final int VALIDATION_ERROR = 4;

	public static final int PASSWORD_PROMPT = 5;

	/**
	 * Creates a time stamp describing the time elapsed since the given date.
	 *
	 * @param dateMillis
	 *            the number of milliseconds since the epoch.
	 * @param defaultValue
	 *            the default value if unable to convert given milliseconds to text
	 * @param maxTimeUnit the largest time unit to represent
	 * @param minTimeUnit the smallest time unit to represent
	 * @param numTimeUnits the number of time units to use
	 * @return String representing the elapsed time since the given date
	 */
	public static CharSequence getDateFormatted(long dateMillis, StringBuilder defaultValue,
                                                TimeUnitUtils.TimeUnit maxTimeUnit, TimeUnitUtils.TimeUnit minTimeUnit, int numTimeUnits) {
		StringBuilder lastRefreshDate = null;

		ObservableSyncManager syncManager = ObservableSyncManager.getInstance();
		if (syncManager == null || dateMillis < 0L) {
			lastRefreshDate = defaultValue;
		} else {
			if (dateMillis >= 0) {
				lastRefreshDate = TimeUnitUtils.formatMillis(System.currentTimeMillis() - dateMillis, maxTimeUnit,minTimeUnit, numTimeUnits);
				if (lastRefreshDate != null) {
					lastRefreshDate.append(" ago");
				} else {
					lastRefreshDate = defaultValue;
				}
			}
		}

		return lastRefreshDate;
	}

	/**
	 * Create an alert whose button dismisses the dialog with the given code.
	 * 
	 * @param activity
	 *            the activity that will create the dialog.
	 * @param titleResource
	 *            the name of the resource that represents the title of this
	 *            dialog.
	 * @param messageResource
	 *            the name of the resource that represents the message this
	 *            dialog will display.
	 * @param requestCode
	 *            the requestCode that represents this dialog.
	 * @return the alert that was created.
	 */
	public static Dialog createAlert(final Activity activity,
	                                 final String titleResource,
	                                 final String messageResource,
	                                 final int requestCode) {

		final TextView txtView =
		        new TextView(activity.getApplicationContext());
		final AlertDialog alertDialog =
		        new AlertDialog.Builder(activity).create();

		final Resources resources = activity.getResources();
		final String packageName = activity.getPackageName();

		txtView.setText(resources.getIdentifier(messageResource, "string",
		                                        packageName));
		txtView.setGravity(Gravity.CENTER);
		alertDialog.setView(txtView);
		alertDialog.setTitle(resources.getIdentifier(titleResource,
		                                             "string",
		                                             packageName));
		alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				activity.dismissDialog(requestCode);
			}
		});

		return alertDialog;
	}

	/**
	 * Creates a password prompt the user to enter their password, and a submit
	 * button. The password entered is hashed and checked against the stored
	 * hash in the registration configuration, or against the server if no
	 * hash is stored yet.
	 * 
	 * @param activity
	 *            the activity that will create the dialog.
	 * @return the dialog to be displayed to the user.
	 */
	private static Dialog createPasswordPromptDialog(final Activity activity) {
		LayoutInflater inflater = (LayoutInflater) activity
		        .getApplicationContext().getSystemService(
		                Context.LAYOUT_INFLATER_SERVICE);

		final Resources resources = activity.getResources();
		final String packageName = activity.getPackageName();
		final View layout =
		        inflater.inflate(resources.getIdentifier("password_dialog",
		                                                 "layout",
		                                                 packageName),
		                         null);

		TextView text = (TextView) layout.findViewById(resources
		        .getIdentifier("passwordPromptTextView", "id", packageName));
		PasswordForm parent = null;
		if (activity instanceof PasswordForm) {
			parent = (PasswordForm) activity;
			text.setText(parent.getPasswordPromptText());
		}

		Button cancelButton =
		        (Button) layout.findViewById(resources.getIdentifier("cancelButton",
		                                                             "id",
		                                                             packageName));
		cancelButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				activity.dismissDialog(PASSWORD_PROMPT);
			}
		});

		Button okButton =
		        (Button) layout.findViewById(resources.getIdentifier("okButton",
		                                                             "id",
		                                                             packageName));
		okButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				EditText passwordText = (EditText) layout.findViewById(resources
				        .getIdentifier("PasswordEntry", "id", packageName));
				String password = passwordText.getText().toString();
				processPasswordSubmitButton(password, activity);
				if (passwordText != null) {
                    passwordText.setText("");
                }

			}
		});

		final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		if (parent != null) {
			builder.setTitle(parent.getPasswordPromptTitleResId());
		}
		builder.setView(layout);
		return builder.create();
	}

	public static void processPasswordSubmitButton(String password,
	                                               Activity parent) {
		if (parent != null) {
            synchronized (parent) {
                if (password != null && password.length() >= 1) {

                    parent.showDialog(NETWORK_WAIT);
                    final Handler handler =
                            new Handler(createPasswordCallback(parent));

                    final Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            processPassword(password, handler);
                        }
                    }, AUTHENTICATION_THREAD);
                    thread.start();

                } else {
                    parent.showDialog(VALIDATION_ERROR);
                }
            }
        }
	}

	/**
	 * Start the registration form to allow the user to enter authorization
	 * credentials that will be used to allow the user access to secure areas of
	 * the client using passwords.
	 * 
	 * 
	 * @param context
	 *            the context to activate the registration passwordScreen
	 */
	public static void startRegistrationScreen(Context context) {
		AndroidApplication application =
		        (AndroidApplication) Bootstrap.getApplication();
		Intent registrationIntent =
		        application.createRegistrationScreenIntent();
		registrationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(registrationIntent);
	}

	private static void attemptLogin(String password,
	                                final ResponseHandler handler) {
		// Send a command to the server to attempt to verify the password.
		SimpleCommand command = createVerifyPasswordCommand(password);

		// Register the handler for the command's response.
		final ResponseHandlerFactory respFactory =
		        (ResponseHandlerFactory) Bootstrap.getApplication()
		                .getModule("ResponseHandlerFactory");
		respFactory.registerHandler(handler, command);

		final CommandProcessor commandProcessor =
		        (CommandProcessor) Bootstrap.getApplication()
		                .getModule("CommandProcessor");
		commandProcessor.sendCommand(command);
	}

	/**
	 * Creates a bean node containing the user's id and hashed password.
	 * 
	 * @param password
	 *            the hashed password.
	 * @return a bean node containing the user's id and hashed password.
	 */
	private static BeanNode createPasswordBeanNode(final String password) {
		final BeanNode pw = new BeanNode("Value");

		final RegistrationConfiguration registrationConfig =
		        (RegistrationConfiguration) Bootstrap.getApplication()
		                .getModule("RegistrationConfiguration");
		pw.setProperty("userId", registrationConfig.getUserId());
		pw.setProperty("password", password);

		return pw;
	}

	/**
	 * Creates a callback which will be called every time the password handler
	 * sends a message back to this thread. If a message of PASSWORD_SUCCESS is
	 * reported, then the activity's "runOnPasswordSuccess()" method is run.
	 * For any other message, "runOnPasswordFailure()" is run and the dialog
	 * matching the message code is shown.
	 * 
	 * @param activity
	 *            the activity that is used to create the dialog, and synchronize
	 *            multiple messages.
	 * @return the callback handling the password verification messages.
	 */
	private static Handler.Callback createPasswordCallback(final Activity activity) {
		return new Handler.Callback() {
			public boolean handleMessage(Message msg) {

				if (activity != null && msg != null) {
					synchronized (activity) {
						try {
							activity.dismissDialog(NETWORK_WAIT);

                            if (msg.what == PASSWORD_SUCCESS
                                    && activity instanceof PasswordForm) {
                                PasswordForm parent =
                                        (PasswordForm) activity;
                                parent.runOnPasswordSuccess();
                            } else if (msg.what != PASSWORD_SUCCESS) {
                                if (activity instanceof PasswordForm) {
                                    PasswordForm p = (PasswordForm) activity;
                                    p.runOnPasswordFailure();
                                }
                                activity.showDialog(msg.what);
                            }
						} catch (IllegalArgumentException doNothing) {
						}
					}
				}

				return false;
			}
		};
	}

	/**
	 * Creates the dialog matching the given dialog id.
	 * 
	 * @param id
	 *            the id of the dialog to create.
	 * @param activity
	 *            the activity creating the dialog.
	 * @return the dialog created for this activity, or null for an unknown id.
	 */
	public static Dialog createDialog(int id, Activity activity) {
		Dialog dialog = null;
		switch (id) {

		// Display this warning dialog if a network error occurs during password verification.
		case NETWORK_ERROR:
			dialog =
			        createAlert(activity, "APPLICATION_NAME",
			                    "ALERT_NETWORK_ERROR", id);
			break;

		// Display this warning dialog if the wrong password is entered.
		case AUTHORIZATION_ERROR:
			dialog =
			        createAlert(activity, "APPLICATION_NAME",
			                    "ALERT_INCORRECT_PASSWORD", id);
			break;

		// Display a progress dialog while the password is being verified
		case NETWORK_WAIT:
			ProgressDialog pDialog = new ProgressDialog(activity);
			pDialog.setTitle(Bootstrap.getApplication().getApplicationName());
			pDialog.setMessage(getVerifyingPasswordText(activity
			        .getApplicationContext()));
			pDialog.setIndeterminate(true);

			dialog = pDialog;
			break;

		// Display this warning dialog if a user tries to submit a password without actually typing anything
		case VALIDATION_ERROR:
			dialog =
			        createAlert(activity, "APPLICATION_NAME",
			                    "ALERT_EMPTY_PASSWORD", id);
			break;

			// Display the password prompt dialog.
		case PASSWORD_PROMPT:
			dialog = createPasswordPromptDialog(activity);
			break;
		}

		return dialog;
	}

	public static void processPassword(String password, final Handler handler) {

		// Hash the entered password
		final String hashPassword =
		        RegistrationUtils.getPasswordHash(password);

		// Retrieve the password from the registration configuration if this password has already been verified
		final RegistrationConfiguration registrationConfig =
		        (RegistrationConfiguration) Bootstrap.getApplication()
		                .getModule("RegistrationConfiguration");
		final String acctHash = registrationConfig.getAcctHash();

		if (acctHash == null || acctHash.length() == 0) {
            // The password has not been used before, so send a command to the server to verify it.
            attemptLogin(hashPassword, createVerifyPasswordResponseHandler(hashPassword, handler));
        } else if (acctHash != null && acctHash.length() > 0
		        && hashPassword != null && acctHash.equals(hashPassword)) {
            // If the current password matches the password stored in registrationConfiguration, report success
            handler.sendEmptyMessage(PASSWORD_SUCCESS);
        } else {
            // If the passwords don't match, display a warning
            handler.sendEmptyMessage(AUTHORIZATION_ERROR);
        }
	}

	/**
	 * Creates the transient verify password command sent to the server to verify credentials.
	 *
	 *  @param password the hashed password to verify.
	 *  @return the created command.
	 */
	private static SimpleCommand createVerifyPasswordCommand(final String password) {
		final BeanNode passwordBeanNode = createPasswordBeanNode(password);
		final SimpleCommand command = new SimpleCommandImpl("login",
		                                                    "verifyPassword",
		                                                    passwordBeanNode);
		command.makeTransient();

		return command;
	}

	private static ResponseHandler createVerifyPasswordResponseHandler(final String password, final Handler handler) {
		return new ResponseHandlerBase() {
            public void processResponse(BeanNode data, SimpleCommand command) {

                // Save the hashed password to the registration configuration object.
                final RegistrationConfiguration registrationConfig
                        = (RegistrationConfiguration)
                        Bootstrap.getApplication().getModule("RegistrationConfiguration");
                registrationConfig.setAcctHash(password);
                registrationConfig.save();

                handler.sendEmptyMessage(PASSWORD_SUCCESS);
            }

            public void handleNetworkError(SimpleCommand command) {
                handler.sendEmptyMessage(NETWORK_ERROR);
            }

            public void handleServerError(BeanNode response, SimpleCommand command) {
                handler.sendEmptyMessage(AUTHORIZATION_ERROR);
            }
        };
	}

	private static CharSequence getVerifyingPasswordText(Context context) {
		final Resources resources = context.getResources();
		final String packageName = context.getPackageName();

		return context.getText(resources.getIdentifier("DIALOG_VERIFYING_PASSWORD",
		                                                "string",
		                                                packageName));
	}
}

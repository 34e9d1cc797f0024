package com.ea.client.android.radar.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.ea.R;
import com.ea.client.common.application.Bootstrap;
import com.ea.client.common.application.config.RegistrationConfiguration;
import com.ea.client.common.network.CommandProcessor;
import com.ea.client.common.network.command.SimpleCommand;
import com.ea.client.common.network.command.SimpleCommandImpl;
import com.ea.client.common.network.response.ResponseHandlerBase;
import com.ea.client.common.network.response.ResponseHandlerFactory;
import com.ea.client.common.registration.RegistrationUtils;
import com.ea.util.beannode.BeanNode;

/**
 * Creates an account (action new_account) or signs in to one (action sign_in) and registers the
 * phone to it. Faults of the form and the server's refusals are shown on the form; when the server
 * can't be reached the activity ends with the request's failure code.
 */
public class RegistrationActivity extends CustomTitleActivity {

    public static final String NEW_ACCOUNT = "new_account";

    public static final String SIGN_IN = "sign_in";

    private boolean newAccount;

    private EditText username;

    private EditText password;

    private EditText confirmPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newAccount = NEW_ACCOUNT.equals(getIntent().getAction());
        setContentView(newAccount ? R.layout.create_account : R.layout.sign_in);
        username = (EditText) findViewById(R.id.username);
        password = (EditText) findViewById(R.id.password);
        confirmPassword = (EditText) findViewById(R.id.confirmPassword);
        findViewById(newAccount ? R.id.createAccountSubmitButton : R.id.loginBtn)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        submit();
                    }
                });
    }

    private void submit() {
        String name = username.getText().toString();
        String passwordText = password.getText().toString();
        if (name.length() == 0) {
            username.setError(getString(R.string.error_required));
        } else if (passwordText.length() == 0) {
            password.setError(getString(R.string.error_required));
        } else if (newAccount && !passwordText.equals(confirmPassword.getText().toString())) {
            confirmPassword.setError(getString(R.string.error_confirm_password_must_be_identical));
        } else {
            send(name, RegistrationUtils.getPasswordHash(passwordText));
        }
    }

    private void send(String name, final String passwordHash) {
        BeanNode account = new BeanNode("Account");
        account.setProperty("username", name);
        account.setProperty("password", passwordHash);
        final SimpleCommand command = newAccount ? new SimpleCommandImpl("signup", "createAccount", account)
                : new SimpleCommandImpl("login", "signIn", account);
        command.makeTransient();

        ((ResponseHandlerFactory) Bootstrap.getApplication().getModule("ResponseHandlerFactory"))
                .registerHandler(new ResponseHandlerBase() {
                    public void processResponse(final BeanNode response, SimpleCommand command) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                register(response.getProperty("userId"), passwordHash);
                            }
                        });
                    }

                    public void handleNetworkError(SimpleCommand command) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                setResult(newAccount ? WelcomeActivity.CREATE_ACCOUNT_REQUEST_FAILED
                                        : WelcomeActivity.SIGNIN_REQUEST_FAILED);
                                finish();
                            }
                        });
                    }

                    public void handleServerError(final BeanNode response, SimpleCommand command) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                showServerError(response == null ? null : response.getProperty("code"));
                            }
                        });
                    }
                }, command);

        final CommandProcessor commandProcessor =
                (CommandProcessor) Bootstrap.getApplication().getModule("CommandProcessor");
        new Thread(new Runnable() {
            public void run() {
                commandProcessor.sendCommand(command);
            }
        }, "registration").start();
    }

    private void register(String userId, String passwordHash) {
        RegistrationConfiguration registration = (RegistrationConfiguration) Bootstrap.getApplication()
                .getModule("RegistrationConfiguration");
        registration.setUserId(userId);
        registration.setAcctHash(passwordHash);
        registration.save();
        if (WelcomeActivity.instance != null) {
            WelcomeActivity.instance.finish();
        }
        setResult(RESULT_OK);
        finish();
    }

    private void showServerError(String code) {
        if ("usernameExists".equals(code)) {
            username.setError(getString(R.string.error_username_exists));
        } else if ("accountNotFound".equals(code)) {
            username.setError(getString(R.string.error_account_not_exist));
        } else if ("incorrectPassword".equals(code)) {
            password.setError(getString(R.string.error_incorrect_password));
        } else {
            username.setError(getString(R.string.error_server_generic));
        }
    }
}

/*
 * Drives the sign-up and sign-in form end to end against the AccountServer that TestSupport starts
 * before each test and stops after it. The helpers build activities from intents, fill the form as
 * a user would and click its submit button. They then run the main looper until the form finishes
 * or a field shows an error. The tests follow the chooser, splash and welcome screens into the
 * form, and check field errors for bad input, taken names and wrong passwords. They also check the
 * result codes and the stored registration both when the server is down and when the account is
 * accepted.
 */
package com.ea.client.android.radar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ea.R;
import com.ea.TestSupport;
import com.ea.client.common.application.Bootstrap;
import com.ea.client.common.application.config.RegistrationConfiguration;
import com.ea.client.common.registration.RegistrationUtils;
import com.pelvonex.AppChooser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import accountserver.AccountServer;

@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {

    /**
     * A new server is made for each test on a free port, so tests that expect user id "1" get the
     * first account created on an empty server.
     */
    private AccountServer server;

    /**
     * The module that the form writes the user id and password hash into; tests read it back to
     * see whether registration took place.
     */
    private RegistrationConfiguration registration;

    @Before
    public void startServer() throws Exception {
        server = TestSupport.startServer();
        registration = (RegistrationConfiguration) Bootstrap.getApplication().getModule("RegistrationConfiguration");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Builds the activity from the given intent and runs it through setup, so a test can follow an
     * intent captured from an earlier screen.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Removes and returns the next intent the activity started, so each call consumes one intent.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static RegistrationActivity open(String action) {
        return start(RegistrationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegistrationActivity.class).setAction(action));
    }

    private static EditText field(Activity activity, int id) {
        return (EditText) activity.findViewById(id);
    }

    /**
     * Fills the form as a user would and sends it; waits for the activity to end or for an error
     * on one of the fields.
     */
    private static void submit(final RegistrationActivity form, String username, String password, String confirm)
            throws Exception {
        field(form, R.id.username).setText(username);
        field(form, R.id.password).setText(password);
        // The confirm field exists only on the new-account layout, so its presence decides which
        // fields are filled and which button is clicked; sign-in tests pass null for confirm and
        // it is never read.
        boolean newAccount = form.findViewById(R.id.confirmPassword) != null;
        if (newAccount) {
            field(form, R.id.confirmPassword).setText(confirm);
        }
        form.findViewById(newAccount ? R.id.createAccountSubmitButton : R.id.loginBtn).performClick();
        // The wait ends on finishing or on any field error, which covers both the accepted and the
        // refused outcome. The confirm check is guarded because the sign-in layout lacks that
        // field, and waitUntil fails the test after ten seconds.
        TestSupport.waitUntil(() -> form.isFinishing() || field(form, R.id.username).getError() != null
                || field(form, R.id.password).getError() != null
                || form.findViewById(R.id.confirmPassword) != null && field(form, R.id.confirmPassword).getError() != null);
    }

    /**
     * Gives the field error as a String, or null when none is shown, so it can be compared with
     * string resources through assertEquals.
     */
    private static String error(Activity activity, int id) {
        CharSequence error = field(activity, id).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void newAccountFromTheChooserRegistersThePhoneToTheMonitor() throws Exception {
        // Starts from the chooser and feeds each started intent into the next screen, as a user
        // tapping Monitor Phone and then Create Account would.
        AppChooser chooser = Robolectric.setupActivity(AppChooser.class);
        TestSupport.viewWithText(chooser, R.string.MONITOR_PHONE).performClick();
        AndroidPreLoadSplash splash = start(AndroidPreLoadSplash.class, nextStarted(chooser));
        WelcomeActivity welcome = start(WelcomeActivity.class, nextStarted(splash));

        TestSupport.viewWithText(welcome, R.string.CREATE_ACCOUNT).performClick();
        // The welcome screen starts the form for a result, so the request intent, and its
        // NEW_ACCOUNT action, come from the for-result record.
        Intent request = shadowOf(welcome).getNextStartedActivityForResult().intent;
        assertEquals(RegistrationActivity.NEW_ACCOUNT, request.getAction());
        RegistrationActivity form = start(RegistrationActivity.class, request);
        submit(form, "ann", "secret", "secret");

        // A successful sign-up sets RESULT_OK, finishes the welcome screen, and stores user id "1"
        // together with the hash of the typed password.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertTrue(welcome.isFinishing());
        assertEquals("1", registration.getUserId());
        assertEquals(RegistrationUtils.getPasswordHash("secret"), registration.getAcctHash());

        // Going through the chooser again now reaches the registered branch of the splash, because
        // the stored user id is still set.
        TestSupport.viewWithText(chooser, R.string.MONITOR_PHONE).performClick();
        AndroidPreLoadSplash monitor = start(AndroidPreLoadSplash.class, nextStarted(chooser));
        assertEquals(monitor.getString(R.string.DEVICE_REGISTERED),
                ((TextView) monitor.findViewById(R.id.progressBarStartingText)).getText().toString());
    }

    @Test
    public void formRefusesEmptyFieldsAndDifferentPasswords() throws Exception {
        // Each case opens a new form, so an error left over from the previous case cannot end the
        // next wait.
        RegistrationActivity form = open(RegistrationActivity.NEW_ACCOUNT);
        submit(form, "", "secret", "secret");
        assertEquals(form.getString(R.string.error_required), error(form, R.id.username));

        form = open(RegistrationActivity.NEW_ACCOUNT);
        submit(form, "ann", "", "");
        assertEquals(form.getString(R.string.error_required), error(form, R.id.password));

        form = open(RegistrationActivity.NEW_ACCOUNT);
        submit(form, "ann", "secret", "secrets");
        assertEquals(form.getString(R.string.error_confirm_password_must_be_identical),
                error(form, R.id.confirmPassword));
        assertFalse(form.isFinishing());
        // None of the refused submissions may reach the registration module.
        assertNull(registration.getUserId());
    }

    @Test
    public void takenNameIsShownOnTheForm() throws Exception {
        // The name is taken first by a direct createAccount command with another password, so the
        // refusal comes from the server and not from the form's own checks.
        TestSupport.createAccount("ann", "other");
        RegistrationActivity form = open(RegistrationActivity.NEW_ACCOUNT);
        submit(form, "ann", "secret", "secret");
        assertEquals(form.getString(R.string.error_username_exists), error(form, R.id.username));
        assertFalse(form.isFinishing());
    }

    @Test
    public void serverDownEndsOnTheSubscriptionErrorScreen() throws Exception {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        TestSupport.viewWithText(welcome, R.string.CREATE_ACCOUNT).performClick();
        ShadowActivity.IntentForResult request = shadowOf(welcome).getNextStartedActivityForResult();
        // The server is stopped after the request intent is captured but before the form submits,
        // so the command cannot reach the server.
        server.stop();
        RegistrationActivity form = start(RegistrationActivity.class, request.intent);
        submit(form, "ann", "secret", "secret");
        // Instead of RESULT_OK, the form reports the failure through CREATE_ACCOUNT_REQUEST_FAILED
        // as its result code.
        assertEquals(WelcomeActivity.CREATE_ACCOUNT_REQUEST_FAILED, shadowOf(form).getResultCode());

        // Hands the form's result back to the welcome screen by hand; the welcome screen then
        // shows the subscription error toast and starts SubscriptionErrorActivity with the
        // cannot-connect description.
        shadowOf(welcome).receiveResult(request.intent, shadowOf(form).getResultCode(), null);
        assertTrue(ShadowToast.showedToast("There has been an error with the subscription: "));
        SubscriptionErrorActivity error = start(SubscriptionErrorActivity.class, nextStarted(welcome));
        assertEquals(error.getString(R.string.SUBS_GP_ERROR_CANT_CONNECT),
                ((TextView) error.findViewById(R.id.description)).getText().toString());
    }

    @Test
    public void signInTakesTheRightPasswordOnly() throws Exception {
        // With one account on the server, a wrong password is marked on the password field and an
        // unknown name on the username field. Only the right pair is accepted, giving user id "1".
        TestSupport.createAccount("ann", "secret");
        RegistrationActivity form = open(RegistrationActivity.SIGN_IN);
        submit(form, "ann", "wrong", null);
        assertEquals(form.getString(R.string.error_incorrect_password), error(form, R.id.password));

        form = open(RegistrationActivity.SIGN_IN);
        submit(form, "bob", "secret", null);
        assertEquals(form.getString(R.string.error_account_not_exist), error(form, R.id.username));

        form = open(RegistrationActivity.SIGN_IN);
        submit(form, "ann", "secret", null);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("1", registration.getUserId());
    }
}

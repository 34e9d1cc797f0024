/*
 * Tests the dashboard's password gate against a live account server. Before each test the server
 * starts, an account "ann" with password "secret" is created and its userId saved in the
 * registration configuration, so the dashboard opens on its password prompt. enter types a
 * password, presses OK and waits until either the status text appears or the last dialog is no
 * longer the network wait; the tests then check which of validation, authorization or network
 * error ends the check, or that the dashboard unlocked and stored the account hash.
 */
package com.pelvonex.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ea.R;
import com.ea.TestSupport;
import com.ea.client.android.radar.ui.RegistrationActivity;
import com.ea.client.android.radar.ui.utils.ActivityPasswordUtils;
import com.ea.client.android.registration.AndroidRegistrationUtils;
import com.ea.client.common.application.Bootstrap;
import com.ea.client.common.application.config.RegistrationConfiguration;
import com.ea.client.common.registration.RegistrationUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import accountserver.AccountServer;

@RunWith(RobolectricTestRunner.class)
public class MMWDFamilyDashboardTest {

    private AccountServer server;

    private RegistrationConfiguration registration;

    @Before
    public void registerThePhone() throws Exception {
        server = TestSupport.startServer();
        // This is the same object the dashboard reads and updates, which is why its hash can be
        // checked here after unlocking.
        registration = (RegistrationConfiguration) Bootstrap.getApplication().getModule("RegistrationConfiguration");
        registration.setUserId(TestSupport.createAccount("ann", "secret"));
        registration.save();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Opens the dashboard, types the password into its prompt and waits for the outcome: the
     * dashboard unlocked or the dialog that the check shows.
     */
    private static MMWDFamilyDashboard enter(String password) throws Exception {
        final MMWDFamilyDashboard dashboard = Robolectric.setupActivity(MMWDFamilyDashboard.class);
        final ShadowActivity shadow = shadowOf(dashboard);
        Dialog prompt = shadow.getDialogById(ActivityPasswordUtils.PASSWORD_PROMPT);
        // The prompt must already be showing when the activity is set up, before anything is
        // typed.
        assertTrue(prompt.isShowing());
        ((EditText) prompt.findViewById(R.id.PasswordEntry)).setText(password);
        prompt.findViewById(R.id.okButton).performClick();
        // The check can end later than the click, so this waits until the dashboard shows its
        // status view or a dialog other than the network wait has been shown.
        TestSupport.waitUntil(() -> dashboard.findViewById(R.id.statusText) != null
                || shadow.getLastShownDialogId() != ActivityPasswordUtils.NETWORK_WAIT);
        return dashboard;
    }

    private static void assertAlert(int dialogId, MMWDFamilyDashboard dashboard) {
        // Boxed because getLastShownDialogId gives an Integer, so both sides are compared as
        // objects.
        assertEquals(Integer.valueOf(dialogId), shadowOf(dashboard).getLastShownDialogId());
        assertTrue(shadowOf(dashboard).getDialogById(dialogId).isShowing());
    }

    @Test
    public void rightPasswordUnlocksAndIsThenCheckedLocally() throws Exception {
        MMWDFamilyDashboard dashboard = enter("secret");
        assertEquals("Account 1", ((TextView) dashboard.findViewById(R.id.statusText)).getText().toString());
        // Unlocking stores app type 1, the value that makes AppChooser open the dashboard at once.
        assertEquals(1, AndroidRegistrationUtils.getAppType(dashboard));
        assertEquals(RegistrationUtils.getPasswordHash("secret"), registration.getAcctHash());
        // A fresh configuration built from the activity reads the same hash, so the hash was saved
        // and not only kept in memory.
        assertEquals(registration.getAcctHash(), new RegistrationConfiguration(dashboard).getAcctHash());

        // With the server gone, the right password still unlocks and a wrong one gets an
        // authorization error instead of a network error, so once stored the hash is checked
        // locally.
        server.stop();
        assertEquals("Account 1", ((TextView) enter("secret").findViewById(R.id.statusText)).getText().toString());
        assertAlert(ActivityPasswordUtils.AUTHORIZATION_ERROR, enter("wrong"));
    }

    @Test
    public void emptyPasswordIsRefused() throws Exception {
        assertAlert(ActivityPasswordUtils.VALIDATION_ERROR, enter(""));
    }

    @Test
    public void wrongPasswordIsRefusedByTheServer() throws Exception {
        MMWDFamilyDashboard dashboard = enter("wrong");
        assertAlert(ActivityPasswordUtils.AUTHORIZATION_ERROR, dashboard);
        // A refused password stores no hash and the dashboard stays locked, without its status
        // view.
        assertNull(registration.getAcctHash());
        assertNull(dashboard.findViewById(R.id.statusText));
    }

    @Test
    public void serverDownGivesNetworkError() throws Exception {
        // The server is stopped before any password has been accepted, so no hash is stored and
        // the check cannot be made without the server.
        server.stop();
        assertAlert(ActivityPasswordUtils.NETWORK_ERROR, enter("secret"));
    }

    @Test
    public void phoneWithoutAccountGoesToSignIn() {
        // With no userId the dashboard starts the registration activity on its sign-in action and
        // finishes, without showing the prompt.
        registration.setUserId(null);
        MMWDFamilyDashboard dashboard = Robolectric.setupActivity(MMWDFamilyDashboard.class);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(RegistrationActivity.SIGN_IN, next.getAction());
        assertTrue(dashboard.isFinishing());
    }
}

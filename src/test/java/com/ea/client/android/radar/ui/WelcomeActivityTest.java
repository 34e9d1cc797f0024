/*
 * Checks the welcome screen against the AccountServer that TestSupport runs for each test. It
 * covers the sign-in text with its single style span, the product information fetched in the
 * background, the purchase lookup, and the options dialog that a sequence of key presses opens.
 */
package com.ea.client.android.radar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.ea.R;
import com.ea.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import accountserver.AccountServer;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private AccountServer server;

    @Before
    public void startServer() throws Exception {
        server = TestSupport.startServer();
        // The product information response is held statically on WelcomeActivity, so it is cleared
        // before each test; otherwise the first test's wait could pass on a value left over from
        // an earlier test.
        WelcomeActivity.setSysProdInfoResponse(null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void welcomeScreenKeepsTheProductInformationAndFindsNoPurchase() throws Exception {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        TextView loginText = (TextView) welcome.findViewById(R.id.login_text);
        assertEquals("Already have an account? Sign in to register this phone to it.", loginText.getText().toString());
        // Exactly one StyleSpan lies over the text, so the text must be built as styled text and
        // not as a plain string.
        assertEquals(1, ((Spanned) loginText.getText()).getSpans(0, loginText.length(), StyleSpan.class).length);

        // The response is set by background work, so the main looper is run until it appears; its
        // productId is the one the server answers for this query.
        TestSupport.waitUntil(() -> WelcomeActivity.getSysProdInfoResponse() != null);
        assertEquals("family_monitor_monthly", WelcomeActivity.getSysProdInfoResponse().getProperty("productId"));
        assertTrue(ShadowLog.getLogsForTag("WelcomeActivity").stream()
                .anyMatch(log -> log.msg.equals("Query inventory was successful.")));
        // The inventory query logs success yet finds no existing purchase.
        assertNull(WelcomeActivity.getExistingPurchase());
    }

    @Test
    public void typing1337OpensTheHiddenOptions() {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        // Key-up events for 1, 3, 3 and 7 are sent in that order, and only after the last one is a
        // dialog expected to be showing.
        int[] keys = { KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_7 };
        for (int key : keys) {
            welcome.onKeyUp(key, new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(options.isShowing());
        // The first edit box in the dialog shows the current server address, which startServer
        // pointed at this test's server.
        assertEquals(server.getAddress(),
                TestSupport.find(options.getWindow().getDecorView(), EditText.class).get(0).getText().toString());
    }
}

/*
 * Tests that the hidden options form edits the server address: it opens showing the address of the
 * running server, and after the field is changed to a second server and the dialog is closed with
 * back, a command sent afterwards gets its answer. The first server is stopped before the field is
 * changed, so the command can only be answered at the new address.
 */
package com.ea.client.common.ui.forms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.ea.TestSupport;
import com.ea.client.common.network.command.SimpleCommandImpl;
import com.ea.util.beannode.BeanNode;
import com.pelvonex.AppChooser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import accountserver.AccountServer;

@RunWith(RobolectricTestRunner.class)
public class HiddenOptionsFormImplTest {

    @Test
    public void closingTheOptionsStoresTheAddressTheNextCommandGoesTo() throws Exception {
        Robolectric.setupActivity(AppChooser.class);
        AccountServer old = TestSupport.startServer();
        // Port 0 makes the server take any free port on loopback.
        AccountServer moved = new AccountServer(0);
        try {
            new HiddenOptionsFormImpl().display();
            Dialog options = ShadowDialog.getLatestDialog();
            EditText address = TestSupport.find(options.getWindow().getDecorView(), EditText.class).get(0);
            assertEquals(old.getAddress(), address.getText().toString());
            // Stopping the first server here makes any command still sent to the old address fail.
            old.stop();

            address.setText(moved.getAddress());
            options.onBackPressed();
            // Draining the main looper lets the close handling run before the command is sent.
            shadowOf(Looper.getMainLooper()).idle();
            BeanNode account = new BeanNode("Account");
            account.setProperty("username", "ann");
            account.setProperty("password", "hash");
            assertEquals("processResponse",
                    TestSupport.send(new SimpleCommandImpl("signup", "createAccount", account)).call);
        } finally {
            moved.stop();
        }
    }
}

/*
 * Sends commands through TestSupport.send and checks which handler call each one reaches. A valid
 * product query is answered, and an unknown product or a taken username comes back as a server
 * error carrying a code. A command sent after the server stops gets a network error and no
 * response node.
 */
package com.ea.client.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ea.TestSupport;
import com.ea.TestSupport.RecordingHandler;
import com.ea.client.common.network.command.SimpleCommand;
import com.ea.client.common.network.command.SimpleCommandImpl;
import com.ea.util.beannode.BeanNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import accountserver.AccountServer;

@RunWith(RobolectricTestRunner.class)
public class CommandProcessorTest {

    /**
     * Builds a getSystemProductInformation command for the signup service with request method 1;
     * between calls, only the product type varies.
     */
    private static SimpleCommand productRequest(String productType) {
        BeanNode request = new BeanNode("Product");
        request.setProperty("productType", productType);
        request.setProperty("codeType", "InAppPurchase");
        request.setProperty("InAppPurchaseStore", "GooglePlay");
        SimpleCommand command = new SimpleCommandImpl("signup", "getSystemProductInformation", request);
        command.setRequestMethod(1);
        return command;
    }

    @Test
    public void commandsReachEachHandlerCall() throws Exception {
        // The server is stopped in finally, so a failed assertion does not leave it running; the
        // last check also needs it to be stopped.
        AccountServer server = TestSupport.startServer();
        try {
            RecordingHandler answered = TestSupport.send(productRequest("radar"));
            assertEquals("processResponse", answered.call);
            assertEquals("family_monitor_monthly", answered.response.getProperty("productId"));

            RecordingHandler refused = TestSupport.send(productRequest("no such product"));
            assertEquals("handleServerError", refused.call);
            assertEquals("productNotFound", refused.response.getProperty("code"));

            // The first account on the new server gets user id "1". The next request repeats the
            // name, with a password that is not hashed, and is refused for the name.
            assertEquals("1", TestSupport.createAccount("ann", "secret"));
            BeanNode taken = new BeanNode("Account");
            taken.setProperty("username", "ann");
            taken.setProperty("password", "x");
            RecordingHandler posted = TestSupport.send(new SimpleCommandImpl("signup", "createAccount", taken));
            assertEquals("handleServerError", posted.call);
            assertEquals("usernameExists", posted.response.getProperty("code"));
        } finally {
            server.stop();
        }

        // The processor still points at the stopped server's address, so the send ends in
        // handleNetworkError and no response is recorded.
        RecordingHandler unreachable = TestSupport.send(productRequest("radar"));
        assertEquals("handleNetworkError", unreachable.call);
        assertNull(unreachable.response);
    }
}

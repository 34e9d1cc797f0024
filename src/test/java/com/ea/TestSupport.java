package com.ea;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ea.client.common.application.Bootstrap;
import com.ea.client.common.network.CommandProcessor;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import accountserver.AccountServer;

/**
 * What the tests share: the account server stand-in, and waiting for the app's background work.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Starts the account server stand-in on a free port and points the app's server address at it.
     */
    public static AccountServer startServer() throws IOException {
        AccountServer server = new AccountServer(0);
        ((CommandProcessor) Bootstrap.getApplication().getModule("CommandProcessor"))
                .setServerAddress(server.getAddress());
        return server;
    }

    /**
     * Runs the main looper until the condition holds, while background threads do their work.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting");
            }
            Thread.sleep(10);
        }
    }
}

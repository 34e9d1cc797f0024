package com.ea;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ea.client.common.application.Bootstrap;
import com.ea.client.common.network.CommandProcessor;
import com.ea.client.common.network.command.SimpleCommand;
import com.ea.client.common.network.command.SimpleCommandImpl;
import com.ea.client.common.network.response.ResponseHandlerBase;
import com.ea.client.common.network.response.ResponseHandlerFactory;
import com.ea.client.common.registration.RegistrationUtils;
import com.ea.util.beannode.BeanNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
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
     * Records which handler call a command reached, and the node it came with.
     */
    public static class RecordingHandler extends ResponseHandlerBase {
        public String call;
        public BeanNode response;

        public void processResponse(BeanNode response, SimpleCommand command) {
            call = "processResponse";
            this.response = response;
        }

        public void handleNetworkError(SimpleCommand command) {
            call = "handleNetworkError";
        }

        public void handleServerError(BeanNode response, SimpleCommand command) {
            call = "handleServerError";
            this.response = response;
        }
    }

    /**
     * Sends the command through the app's modules, as the screens do, and records its outcome.
     */
    public static RecordingHandler send(SimpleCommand command) {
        RecordingHandler handler = new RecordingHandler();
        ((ResponseHandlerFactory) Bootstrap.getApplication().getModule("ResponseHandlerFactory"))
                .registerHandler(handler, command);
        ((CommandProcessor) Bootstrap.getApplication().getModule("CommandProcessor")).sendCommand(command);
        return handler;
    }

    /**
     * Creates an account on the server and gives its user id.
     */
    public static String createAccount(String username, String password) {
        BeanNode account = new BeanNode("Account");
        account.setProperty("username", username);
        account.setProperty("password", RegistrationUtils.getPasswordHash(password));
        return send(new SimpleCommandImpl("signup", "createAccount", account)).response.getProperty("userId");
    }

    /**
     * The views of the given type under the view, in layout order.
     */
    public static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<T>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(find(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    /**
     * The view of the activity that shows the text, or null.
     */
    public static TextView viewWithText(Activity activity, int text) {
        String shown = activity.getString(text);
        return find(activity.getWindow().getDecorView(), TextView.class).stream()
                .filter(view -> view.getText().toString().equals(shown)).findFirst().orElse(null);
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

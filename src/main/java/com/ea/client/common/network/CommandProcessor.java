/*
 * Sends commands to the server over HTTP and routes the outcome to a handler. sendCommand takes
 * the handler registered with the ResponseHandlerFactory module and builds the URL from the stored
 * server address, the service and the method. It then sends the data either as a GET query or as
 * an XML POST body, and parses the answer with the same serializer. The address lives in the
 * private shared preferences file "settings" and falls back to the APPLICATION_URL string
 * resource.
 */
package com.ea.client.common.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.ea.R;
import com.ea.client.android.logging.Logger;
import com.ea.client.common.application.Bootstrap;
import com.ea.client.common.application.Module;
import com.ea.client.common.network.command.SimpleCommand;
import com.ea.client.common.network.response.ResponseHandler;
import com.ea.client.common.network.response.ResponseHandlerFactory;
import com.ea.util.beannode.BeanNode;
import com.ea.util.beannode.BeanNodeSerializer;
import com.ea.util.beannode.XmlBeanNodeSerializer;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Enumeration;

/**
 * Module that sends commands to the account server at the stored server address and hands the
 * answer to the handler registered for the command.
 */
public class CommandProcessor implements Module {

    private static final String TAG = "CommandProcessor";

    /**
     * Preference key written by setServerAddress; until it is set, getServerAddress returns the
     * string resource.
     */
    private static final String SERVER_ADDRESS = "serverAddress";

    private final BeanNodeSerializer serializer = new XmlBeanNodeSerializer();

    private final Context context;

    private final SharedPreferences settings;

    public CommandProcessor(Context context) {
        this.context = context;
        this.settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public String getServerAddress() {
        return settings.getString(SERVER_ADDRESS, context.getString(R.string.APPLICATION_URL));
    }

    public void setServerAddress(String address) {
        // commit writes the preference before returning, so a later getServerAddress sees the new
        // address.
        settings.edit().putString(SERVER_ADDRESS, address).commit();
    }

    /**
     * Sends the command and blocks until its answer has been handed on: a 200 answer to
     * processResponse, an error status to handleServerError, a failed connection to
     * handleNetworkError.
     */
    public void sendCommand(SimpleCommand command) {
        // removeHandler both fetches and forgets the handler, so sending the same command object a
        // second time finds no handler registered.
        ResponseHandler handler = ((ResponseHandlerFactory) Bootstrap.getApplication()
                .getModule("ResponseHandlerFactory")).removeHandler(command);
        String address = getServerAddress() + command.getService() + "/" + command.getMethod();
        HttpURLConnection connection = null;
        try {
            // Any other request method posts, including 0, which is what SimpleCommandImpl holds
            // until setRequestMethod is called.
            if (command.getRequestMethod() == SimpleCommand.GET) {
                connection = (HttpURLConnection) new URL(address + toQuery(command.getData())).openConnection();
            } else {
                connection = (HttpURLConnection) new URL(address).openConnection();
                connection.setRequestMethod("POST");
                // The Content-Type header must be set before getOutputStream, because opening the
                // stream sends the headers.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", serializer.getContentType());
                serializer.serialize(connection.getOutputStream(), command.getData());
            }
            // getResponseCode completes the request; for a POST it runs only after the body has
            // been written.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                handler.processResponse(read(connection.getInputStream()), command);
            } else {
                // getErrorStream can be null when the server sends no body; read turns that into a
                // null node for the handler.
                handler.handleServerError(read(connection.getErrorStream()), command);
            }
        } catch (IOException e) {
            Logger.e(TAG, "Cannot reach " + address + ": " + e);
            handler.handleNetworkError(command);
        } finally {
            if (connection != null) {
                // Placed in finally so the connection is released on every path, including after a
                // network error.
                connection.disconnect();
            }
        }
    }

    /**
     * Builds the query from every property; e.g. a="1" and b="x y" give "?a=1&b=x+y", with pairs
     * in the Hashtable's enumeration order. A node with no properties gives an empty string,
     * leaving the URL unchanged.
     */
    private static String toQuery(BeanNode data) throws IOException {
        StringBuffer query = new StringBuffer();
        for (Enumeration names = data.getPropertyNames(); names.hasMoreElements();) {
            String name = (String) names.nextElement();
            // The first pair gets '?' because the buffer is still empty; later pairs get '&'.
            query.append(query.length() == 0 ? '?' : '&').append(URLEncoder.encode(name, "UTF-8"))
                    .append('=').append(URLEncoder.encode(data.getProperty(name), "UTF-8"));
        }
        return query.toString();
    }

    /**
     * The node in the answer, or null when it holds none.
     */
    private BeanNode read(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        try {
            return serializer.deserialize(in);
        } catch (IllegalArgumentException e) {
            return null;
        } finally {
            // The stream is closed whether parsing succeeds or fails.
            in.close();
        }
    }

    public String[] getDependencies() {
        // Names the module that sendCommand looks up, under the tag that module reports.
        return new String[] { "ResponseHandlerFactory" };
    }

    public String getTag() {
        return TAG;
    }

    public void init() {
    }

    public void pause() {
    }

    public void startModule() {
    }
}

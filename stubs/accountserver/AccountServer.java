/*
 * Stand-in for the account server, which can't be had here: a small HTTP server on loopback that
 * answers the commands the app sends, in the app's own wire format (XmlBeanNodeSerializer).
 * Accounts are kept in memory; product information comes from catalogue.xml beside this file.
 *   signup/getSystemProductInformation  (GET productType, codeType, InAppPurchaseStore)
 *   signup/createAccount                (username, password hash; gives userId)
 *   login/signIn                        (username, password hash; gives userId)
 *   login/verifyPassword                (userId, password hash)
 * Errors come back with an error status and an Error node whose code names the fault.
 * Start it by hand: java -cp target/classes accountserver.AccountServer [port]
 */
package accountserver;

import com.ea.util.beannode.BeanNode;
import com.ea.util.beannode.BeanNodeSerializer;
import com.ea.util.beannode.XmlBeanNodeSerializer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Vector;

public class AccountServer {

    private final BeanNodeSerializer serializer = new XmlBeanNodeSerializer();

    private final BeanNode catalogue;

    /** Account nodes: username, userId and password hash. */
    private final Vector accounts = new Vector();

    private final HttpServer server;

    /**
     * Starts the server on loopback, on the given port (0 takes a free one).
     */
    public AccountServer(int port) throws IOException {
        catalogue = serializer.deserialize(AccountServer.class.getResourceAsStream("catalogue.xml"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        server.start();
    }

    /**
     * The address to give the app as its server address.
     */
    public String getAddress() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        BeanNode request = "GET".equals(exchange.getRequestMethod())
                ? fromQuery(exchange.getRequestURI().getRawQuery())
                : serializer.deserialize(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath();
        BeanNode answer;
        if (path.equals("/signup/getSystemProductInformation")) {
            answer = findProduct(request);
        } else if (path.equals("/signup/createAccount")) {
            answer = createAccount(request.getProperty("username"), request.getProperty("password"));
        } else if (path.equals("/login/signIn")) {
            answer = signIn(request.getProperty("username"), request.getProperty("password"));
        } else if (path.equals("/login/verifyPassword")) {
            answer = verifyPassword(request.getProperty("userId"), request.getProperty("password"));
        } else {
            answer = error(404, "unknownCommand");
        }
        int status = answer.getName().equals("Error") ? answer.getPropertyAsInteger("status").intValue() : 200;
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        serializer.serialize(body, answer);
        exchange.getResponseHeaders().set("Content-Type", serializer.getContentType());
        exchange.sendResponseHeaders(status, body.size());
        OutputStream out = exchange.getResponseBody();
        out.write(body.toByteArray());
        out.close();
    }

    private BeanNode findProduct(BeanNode request) {
        Vector products = catalogue.getSubNodesAsList("Product");
        for (int i = 0; i < products.size(); i++) {
            BeanNode product = (BeanNode) products.elementAt(i);
            if (matches(product, request, "productType") && matches(product, request, "codeType")
                    && matches(product, request, "InAppPurchaseStore")) {
                return product;
            }
        }
        return error(404, "productNotFound");
    }

    private static boolean matches(BeanNode product, BeanNode request, String property) {
        return product.getProperty(property).equals(request.getProperty(property));
    }

    private synchronized BeanNode createAccount(String username, String password) {
        if (username == null || password == null) {
            return error(400, "missingField");
        }
        if (findAccount("username", username) != null) {
            return error(409, "usernameExists");
        }
        BeanNode account = new BeanNode("Account");
        account.setProperty("username", username);
        account.setProperty("userId", Integer.toString(accounts.size() + 1));
        account.setProperty("password", password);
        accounts.addElement(account);
        return withUserId(account);
    }

    private synchronized BeanNode signIn(String username, String password) {
        BeanNode account = findAccount("username", username);
        if (account == null) {
            return error(404, "accountNotFound");
        }
        return account.getProperty("password").equals(password) ? withUserId(account)
                : error(401, "incorrectPassword");
    }

    private synchronized BeanNode verifyPassword(String userId, String password) {
        BeanNode account = findAccount("userId", userId);
        return account != null && account.getProperty("password").equals(password) ? withUserId(account)
                : error(401, "incorrectPassword");
    }

    private BeanNode findAccount(String property, String value) {
        for (int i = 0; i < accounts.size(); i++) {
            BeanNode account = (BeanNode) accounts.elementAt(i);
            if (account.getProperty(property).equals(value)) {
                return account;
            }
        }
        return null;
    }

    private static BeanNode withUserId(BeanNode account) {
        BeanNode answer = new BeanNode("Account");
        answer.setProperty("userId", account.getProperty("userId"));
        return answer;
    }

    private static BeanNode error(int status, String code) {
        BeanNode error = new BeanNode("Error");
        error.setProperty("status", status);
        error.setProperty("code", code);
        return error;
    }

    private static BeanNode fromQuery(String query) throws IOException {
        BeanNode node = new BeanNode("Query");
        if (query != null) {
            String[] pairs = query.split("&");
            for (int i = 0; i < pairs.length; i++) {
                int equals = pairs[i].indexOf('=');
                node.setProperty(URLDecoder.decode(pairs[i].substring(0, equals), "UTF-8"),
                        URLDecoder.decode(pairs[i].substring(equals + 1), "UTF-8"));
            }
        }
        return node;
    }

    public static void main(String[] args) throws IOException {
        AccountServer server = new AccountServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Account server stand-in listening at " + server.getAddress());
    }
}

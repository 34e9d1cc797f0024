/*
 * Substitutes values for {name} placeholders in resource texts. The map and int forms both end in
 * the single string replacement, and replaceAppName fills {appName} with the running application's
 * name.
 */
package com.ea.client.common.application.resource;

import com.ea.client.common.application.Bootstrap;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Fills the {name} parameters of resource texts.
 */
public class ResourceUtils {

    /**
     * Each key must be a String or the cast fails, and every key is replaced in turn in the
     * Hashtable's enumeration order.
     */
    public static String replaceParameters(String text, Hashtable parameters) {
        for (Enumeration names = parameters.keys(); names.hasMoreElements();) {
            String name = (String) names.nextElement();
            text = replaceParameters(text, name, String.valueOf(parameters.get(name)));
        }
        return text;
    }

    public static String replaceParameters(String text, String name, int value) {
        return replaceParameters(text, name, Integer.toString(value));
    }

    public static String replaceParameters(String text, String name, String value) {
        // String.replace swaps every literal occurrence; e.g. "Hi {appName}" with name "appName"
        // and value "X" gives "Hi X".
        return text.replace("{" + name + "}", String.valueOf(value));
    }

    public static String replaceAppName(String text) {
        return replaceParameters(text, "appName", Bootstrap.getApplication().getApplicationName());
    }
}

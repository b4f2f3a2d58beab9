package com.newtouch.network;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

/**
 * Lays out a JSON body over indented lines for the log.
 */
public class ResponseFormatter {

    /**
     * Text that is not JSON, and null, come back as they are.
     */
    public static String format(String body) {
        String text = body == null ? "" : body.trim();
        if (!text.startsWith("{") && !text.startsWith("[")) {
            return body;
        }
        try {
            return new GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(text));
        } catch (RuntimeException e) {
            return body;
        }
    }
}

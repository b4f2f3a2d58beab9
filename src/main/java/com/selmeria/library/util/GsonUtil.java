/*
 * Wraps Gson to turn objects into JSON and JSON into objects. Both directions log failures through
 * LogPrinter and return a fallback instead of throwing. Reading uses a Gson built with
 * StringAdapterFactory, so a JSON null in a String field arrives as an empty string. Writing uses
 * a plain Gson.
 */
package com.selmeria.library.util;

import com.applog.core.LogPrinter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonUtil {

    /**
     * 将JavaBean转换成 JSON
     *
     * @param data JavaBean instance
     */
    public static String toJson(Object data) {
        // If serialization fails this empty string is returned.
        String json = "";
        try {
            json = new Gson().toJson(data);

        } catch (Exception e) {
            LogPrinter.print("GsonUtil", "--Gson解析失败--" + e.toString());
        }
        return json;
    }

    /**
     * 将JSON转换成JavaBean
     *
     * @param jsonString JSON字符串
     * @param clazz      JAVABEAN class
     */
    public static <T> T fromJson(String jsonString, Class<T> clazz) {
        T t = null;
        // A new Gson is built on each call. The factory sends every String read through
        // NullToEmptyStringAdapter.
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new StringAdapterFactory())
                .create();
        try {
            if (jsonString == null) {
                // Null input is passed to Gson as empty text rather than as null.
                t = gson.fromJson("", clazz);
            } else {
                t = gson.fromJson(jsonString, clazz);
            }
        } catch (Exception e) {
            LogPrinter.print("GsonUtil--Gson解析失败--" + e.toString());
        }

        // This is still null when parsing threw.
        return t;
    }

    /**
     * 读取时将null字符串转换为空字符串
     */

    public static class StringAdapterFactory<T> implements TypeAdapterFactory {

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<T> rawType = (Class<T>) type.getRawType();
            if (rawType != String.class) {
                // Returning null lets Gson use its other adapters for every type except String.
                return null;
            }
            return (TypeAdapter<T>) new NullToEmptyStringAdapter();
        }
    }

    public static class NullToEmptyStringAdapter extends TypeAdapter<String> {

        @Override
        public void write(JsonWriter out, String value) throws IOException {
            writeString(out, value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            return readString(in);
        }

        public String readString(JsonReader in) throws IOException {
            // A null token must be consumed with nextNull so the reader moves past it. For
            // example, {"name":null} gives name the value "".
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return "";
            }

            return in.nextString();
        }

        public void writeString(JsonWriter out, String value) throws IOException {
            // Writing keeps null as a JSON null. Only reading turns null into "".
            if (value == null) {
                out.nullValue();
                return;
            }
            out.value(value);

        }
    }
}

package com.newtouch.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newtouch.network.bean.BaseBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads the answers typed as response beans (subclasses of {@link BaseBean}); every other type is
 * left to the next converter factory. An empty body gives an empty bean, so a successful answer
 * without content still reaches the subscriber.
 */
public class ResponseConverterFactory extends Converter.Factory {

    private final Gson gson = new Gson();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (!BaseBean.class.isAssignableFrom(TypeToken.get(type).getRawType())) {
            return null;
        }
        return body -> {
            try {
                String json = body.string();
                return gson.fromJson(json.trim().isEmpty() ? "{}" : json, type);
            } finally {
                body.close();
            }
        };
    }
}

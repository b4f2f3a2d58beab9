package com.newtouch.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Gives every request the Cache-Control it should carry: "no-cache" for a max age of 0 or less,
 * otherwise "max-age=" that many seconds.
 */
public class CommonInterceptor implements Interceptor {

    private final int maxAge;

    public CommonInterceptor(int maxAge) {
        this.maxAge = maxAge;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String cacheControl = maxAge <= 0 ? "no-cache" : "max-age=" + maxAge;
        return chain.proceed(chain.request().newBuilder().header("Cache-Control", cacheControl).build());
    }
}

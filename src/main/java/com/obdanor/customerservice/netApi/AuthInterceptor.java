/*
 * Adds a bearer token from the stored login info to each request when the token is not blank, and
 * otherwise passes the request on with its headers unchanged.
 */
package com.obdanor.customerservice.netApi;

import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.util.StringUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        // getLoginInfo is called twice, so the token checked and the token sent are read
        // separately.
        if(!StringUtil.isBlank(AppUtils.getLoginInfo().getToken())) {
            requestBuilder.header("Authorization", "Bearer " + AppUtils.getLoginInfo().getToken());
        }
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}

package com.obdanor.customerservice.netApi;

import com.obdanor.customerservice.MyApplication;
import com.selmeria.library.util.NetworkUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request at once, without sending it, while the device has no network connection.
 */
public class NetWorkInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!NetworkUtil.isConnected(MyApplication.getAppContext())) {
            throw new IOException("网络不可用");
        }
        return chain.proceed(chain.request());
    }
}

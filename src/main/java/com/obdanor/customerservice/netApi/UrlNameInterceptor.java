/*
 * Lets a request choose its host through a url_name header, which is removed before sending. With
 * "login", the scheme, host and port come from BaseApi.baseUrl, while the path and query stay from
 * the request's URL. Without the header, the request passes through unchanged.
 */
package com.obdanor.customerservice.netApi;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UrlNameInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl originUrl = request.url();
        Request.Builder builder = request.newBuilder();
        List<String> headerValues = request.headers("url_name");
        if (headerValues != null && headerValues.size() > 0) {
            // 如果header中有urlname，则删除
            builder.removeHeader("url_name");
            // Only the first url_name value counts. "login" selects the host of BaseApi.baseUrl; any
            // other value rebuilds the URL from originUrl's own parts.
            String urlName = headerValues.get(0);
            HttpUrl newBaseUrl = "login".equals(urlName) ? HttpUrl.get(BaseApi.baseUrl) : originUrl;
            HttpUrl newFullUrl = originUrl.newBuilder()
                    .scheme(newBaseUrl.scheme())
                    .host(newBaseUrl.host())
                    .port(newBaseUrl.port())
                    .build();
            return chain.proceed(builder.url(newFullUrl).build());
        }
        return chain.proceed(request);
    }

}

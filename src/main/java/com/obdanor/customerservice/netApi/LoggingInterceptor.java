/*
 * Logs each request and its response through Logger: method, URL, headers and body before sending,
 * then status, time taken and both bodies after. The request body is copied into a local buffer
 * for logging. The response body is fully buffered and read from a clone, so the caller still
 * receives every byte. Authorization values are masked in both entries.
 */
package com.obdanor.customerservice.netApi;

import android.text.TextUtils;

import com.newtouch.network.ResponseFormatter;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class LoggingInterceptor implements Interceptor {
    private final Charset charset = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody reqBody = request.body();

        String reqBodyStr = null;
        if (reqBody != null) {
            Buffer buffer = new Buffer();
            // Writing into a local Buffer gives a string copy for the log; the original
            // RequestBody is the one sent later.
            reqBody.writeTo(buffer);
            Charset charset = this.charset;
            MediaType contentType = reqBody.contentType();
            if (contentType != null) {
                // contentType.charset falls back to UTF-8 when the media type names no charset.
                charset = contentType.charset(this.charset);
            }
            reqBodyStr = buffer.readString(charset);
        }

        // 日志中隐藏 Authorization 请求头的值
        String requestHeaders = String.valueOf(request.headers()).replaceAll("(?im)^(Authorization:).*$", "$1 ***");

        // Any failure while formatting, such as a malformed percent escape thrown by
        // URLDecoder.decode, drops only this log line; the request still proceeds.
        try {
            Logger.i("请求发送方式：%s\n版本号：123" + "  版本名：1.2.3\n请求url：%s\n请求头信息：\n%s\n请求body：\n%s",
                    request.method(),
                    request.url(),
                    requestHeaders,
                    URLDecoder.decode(TextUtils.isEmpty(reqBodyStr) ? "" : reqBodyStr, "UTF-8"));
        } catch (Exception e) {
        }


        // The timer spans only chain.proceed, so it covers the rest of the chain and the network
        // round trip but not the logging above.
        long t1 = System.nanoTime();
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        long timeCost = TimeUnit.NANOSECONDS.toMillis(t2 - t1);


        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // request(Long.MAX_VALUE) pulls the whole response body into memory before the method
        // returns.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();

        Charset charsetResponse = this.charset;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            try {
                charsetResponse = contentType.charset(this.charset);
            } catch (UnsupportedCharsetException e) {
                e.printStackTrace();
            }
        }
        // Reading from a clone leaves the source buffer untouched, so the downstream consumer
        // still reads the full body.
        String resBodyStr = buffer.clone().readString(charsetResponse);
        try {
            // Bodies under 3000 characters are pretty-printed with ResponseFormatter; a
            // 5000-character reply, for example, is logged raw.
            if (resBodyStr != null && resBodyStr.length() < 3000) {
                Logger.d("响应结果:%s %s 用时:%sms " + "请求方式：%s\n版本号：123" + "  版本名：1.2.3\n请求url：%s\n请求头信息:\n%s\n请求body：%s\n\n响应body:\n%s"
                        , response.code()
                        , response.message()
                        , timeCost
                        , response.request().method()
                        , URLDecoder.decode("" + response.request().url())
                        , requestHeaders
                        , URLDecoder.decode(!TextUtils.isEmpty(reqBodyStr) ? reqBodyStr  : "", "UTF-8")
                        , ResponseFormatter.format(resBodyStr));
            } else {
                // 较长的响应体不做格式化，直接输出
                Logger.d("响应结果:%s %s 用时:%sms " + "请求方式：%s\n版本号：123" + "  版本名：1.2.3\n请求url：%s\n请求头信息:\n%s\n请求body：%s\n\n响应body:\n%s"
                        , response.code()
                        , response.message()
                        , timeCost
                        , response.request().method()
                        , URLDecoder.decode("" + response.request().url())
                        , requestHeaders
                        , URLDecoder.decode(!TextUtils.isEmpty(reqBodyStr) ? reqBodyStr  : "", "UTF-8")
                        , resBodyStr);
            }
        } catch (Exception e) {
            // Fallback if decoding fails: the URL and request body are logged without URLDecoder.
            Logger.d("响应结果:%s %s 用时:%sms " + "请求方式：%s\n版本号：123" + "  版本名：1.2.3\n请求url：%s\n请求头信息:\n%s\n请求body：%s\n\n响应body:\n%s"
                    , response.code()
                    , response.message()
                    , timeCost
                    , response.request().method()
                    , response.request().url()
                    , requestHeaders
                    , reqBodyStr
                    , ResponseFormatter.format(resBodyStr));
        }
        // The original response is returned; its body was only buffered, not replaced.
        return response;
    }
}

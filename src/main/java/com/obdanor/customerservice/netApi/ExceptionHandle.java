package com.obdanor.customerservice.netApi;

import com.google.gson.JsonParseException;
import com.newtouch.network.ApiException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * Turns whatever a request failed with into a ResponeThrowable: an HTTP error keeps its status as
 * code and its body text as message; a refusal from ResponseFunction keeps its code and message;
 * the other failures get one of the codes below.
 */
public class ExceptionHandle {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1003;

    public static ResponeThrowable convert(Throwable e) {
        if (e instanceof ResponeThrowable) {
            return (ResponeThrowable) e;
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            return new ResponeThrowable(e, httpException.code(), errorBody(httpException));
        }
        if (e instanceof ApiException) {
            return new ResponeThrowable(e, ((ApiException) e).code, e.getMessage());
        }
        if (e instanceof JsonParseException) {
            return new ResponeThrowable(e, PARSE_ERROR, "数据解析错误");
        }
        if (e instanceof SocketTimeoutException) {
            return new ResponeThrowable(e, TIMEOUT_ERROR, "网络连接超时");
        }
        if (e instanceof IOException) {
            return new ResponeThrowable(e, NETWORK_ERROR, "网络连接失败");
        }
        return new ResponeThrowable(e, UNKNOWN, String.valueOf(e.getMessage()));
    }

    /**
     * The error body's text; the status line's message when there is no body to read.
     */
    private static String errorBody(HttpException e) {
        try {
            if (e.response() != null && e.response().errorBody() != null) {
                return e.response().errorBody().string();
            }
        } catch (IOException ignored) {
        }
        return e.message();
    }

    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(Throwable cause, int code, String message) {
            super(message, cause);
            this.code = code;
            this.message = message;
        }

        @Override
        public String toString() {
            return "ResponeThrowable{code=" + code + ", message=" + message + "}";
        }
    }
}

package com.newtouch.network.function;

import com.newtouch.network.ApiException;
import com.newtouch.network.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Passes each answer on unchanged, unless it is a bean that came back holding only the server's
 * message: that refusal becomes an ApiException with code {@link #CODE_REFUSED}.
 */
public class ResponseFunction<T> implements Function<T, T> {

    public static final int CODE_REFUSED = 1206;

    @Override
    public T apply(T response) {
        if (response instanceof BaseBean) {
            String message = ((BaseBean) response).getMessage();
            if (message != null && message.trim().length() > 0) {
                throw new ApiException(CODE_REFUSED, message);
            }
        }
        return response;
    }
}

package com.newtouch.network;

/**
 * A request the server answered but refused: its code and the server's message.
 */
public class ApiException extends RuntimeException {

    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}

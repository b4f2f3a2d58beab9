package com.obdanor.customerservice.eventbus;

/**
 * An event told through EventBus: what happened (action, e.g. "首页切换") and its value (data).
 */
public class MessageEvent {

    private final String action;
    private final String data;

    public MessageEvent(String action, String data) {
        this.action = action;
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public String getData() {
        return data;
    }
}

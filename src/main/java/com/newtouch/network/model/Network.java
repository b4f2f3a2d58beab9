package com.newtouch.network.model;

/**
 * A failed answer's body, {"message": ...}.
 */
public class Network extends BaseResponse {
}

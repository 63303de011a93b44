/*
 * An IOException that carries an OkHttp Request, which getRequest returns; as an IOException, it
 * follows IO catch paths.
 */
package com.quanerex.android.authentication;

import java.io.IOException;

import okhttp3.Request;

public final class NotAuthenticatedException extends IOException {
    private static final long serialVersionUID = 4874346937547083355L;

    private final Request request;

    public NotAuthenticatedException(Request request) {
        this.request = request;
    }

    public Request getRequest() {
        return request;
    }
}

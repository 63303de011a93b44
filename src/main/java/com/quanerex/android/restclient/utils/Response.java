/*
 * Keeps a reply's body text, status code and header list in final fields set once by the
 * constructor, read back through getters, and Serializable so it can be sent or stored whole.
 */
package com.quanerex.android.restclient.utils;

import java.io.Serializable;
import java.util.List;

public final class Response implements Serializable {
    /**
     * Changing this value makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -7424393669290417040L;

    private final List<Object> headers;
    private final String content;
    private final int statusCode;

    public Response(
            final String response,
            final int statusCodeResponse,
            final List<Object> headers) {
        this.content = response;
        this.statusCode = statusCodeResponse;
        // The caller's list is kept by reference, so later changes to it show through getHeaders.
        this.headers = headers;
    }

    public String getContent() {
        return content;
    }

    public List<Object> getHeaders() {
        return headers;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        // For content "ok", status 200 and an empty list this gives Response{content='ok',
        // statusCode=200, headers=[]}.
        return new StringBuilder("Response{content='").append(content).append("', statusCode=").append(statusCode)
                .append(", headers=").append(headers).append('}').toString();
    }
}

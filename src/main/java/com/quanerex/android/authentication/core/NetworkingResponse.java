package com.quanerex.android.authentication.core;

/**
 * The answer to a request of the authentication library: its HTTP status and body.
 */
public class NetworkingResponse {

    private final int statusCode;
    private final byte[] content;

    public NetworkingResponse(final int statusCode, final byte[] content) {
        this.statusCode = statusCode;
        this.content = content;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public byte[] getContent() {
        return content;
    }

    /** The body as it came. */
    public byte[] getResponseBody() {
        return content;
    }
}

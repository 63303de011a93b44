/*
 * Immutable holder for one failed request's details, built by ApiCallback and read through
 * getters.
 */
package com.mercadopago.android.prepaid.networking;

public class ErrorResponse {

    private final String url;
    private final String errorMessage;
    private final String body;
    /**
     * The HTTP status for a bad response, 1 for a timeout, and null for any other failure.
     */
    private final Integer code;

    public ErrorResponse(final String url,
                         final String errorMessage,
                         final String body,
                         final Integer code) {
        this.url = url;
        this.errorMessage = errorMessage;
        this.body = body;
        this.code = code;
    }

    public String getBody() {
        return body;
    }

    public Integer getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getUrl() {
        return url;
    }
}

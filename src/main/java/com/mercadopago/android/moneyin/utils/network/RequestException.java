/*
 * Unchecked exception that carries the response code of a failed request along with its message;
 * toString reports the code but not the message.
 */
package com.mercadopago.android.moneyin.utils.network;

public class RequestException extends RuntimeException {

    private final int responseCode;

    public RequestException(final int responseCode,
        final String detailMessage) {
        super(detailMessage);
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public String toString() {
        return "RequestFailure{" +
            "responseCode=" + responseCode +
            '}';
    }
}

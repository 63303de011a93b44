package com.quanerex.android.restclient.adapter.bus.entity;

import okhttp3.Request;
import okhttp3.Response;

/**
 * This exception is created when Retrofit2 tries to execute a HTTP request. It wraps the {@link Request} and can
 * contain the {@link Response} which generated the exception.
 */
public final class RequestException extends RuntimeException {

    private static final long serialVersionUID = 4648655765038309961L;
    private final Request request;
    private final Response response;

    /**
     * Create new exception. Request field only must be passed to store the request which caused the error.
     *
     * @param request   the {@link Request} which caused the error.
     * @param throwable the exception occurred.
     */
    public RequestException(Request request, Throwable throwable) {
        // Transport failures have no response, so getResponse returns null for exceptions built
        // here.
        this(request, null, throwable);
    }

    /**
     * Retrieve the request which generated this exception.
     *
     * @return the {@link Request}
     */
    public Request getRequest() {
        return request;
    }

    /**
     * Retrieve the response which generated this exception.
     *
     * @return the {@link Response}, or null if there was none
     */
    public Response getResponse() {
        return response;
    }

    public RequestException(Response response) {
        // The request comes from the response itself, so a null response throws
        // NullPointerException before construction.
        this(response.request(), response, null);
    }

    private RequestException(Request request, Response response, Throwable throwable) {
        // The cause is null when built from an HTTP error response; the details are then in
        // getResponse.
        super(throwable);
        this.request = request;
        this.response = response;
    }
}

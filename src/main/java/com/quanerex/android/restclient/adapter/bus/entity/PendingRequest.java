package com.quanerex.android.restclient.adapter.bus.entity;

import okhttp3.Request;

import retrofit2.Call;

/** Wrapper to give control over a pending request. */
public final class PendingRequest<ResponseType> {

    private final Call<ResponseType> call;

    /**
     * The call is enqueued by the adapter before being wrapped, so this holder only lets the
     * caller inspect or cancel a request already in flight.
     */
    public PendingRequest(Call<ResponseType> call) {
        this.call = call;
    }

    /**
     * Compares by identity, so only the exact Request instance of this call matches, not an equal
     * copy.
     */
    private boolean canYouHearMe(Request request) {
        return getRequest() == request;
    }

    /** Cancel the request to execute. */
    public void cancel() {
        call.cancel();
    }

    /** The underlying {@link Request} generated for the HTTP call. */
    public Request getRequest() {
        return call.request();
    }

    /**
     * Query if the outgoing request is a call that has been cancelled.
     */
    public boolean isCancelled() {
        return call.isCanceled();
    }

    /**
     * Query if the outgoing request already executed
     */
    public boolean isExecuted() {
        return call.isExecuted();
    }
}

/*
 * Retrofit callback that ignores both responses and failures; the service passed to its
 * constructor is not kept.
 */
package com.quanerex.android.notifications.services;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoOpArrivedCallback implements Callback {

    public NoOpArrivedCallback(final NotificationAcknowledger service) {
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        //NoOp
    }

    @Override
    public void onFailure(final Call call, final Throwable throwable) {
        //NoOp
    }
}

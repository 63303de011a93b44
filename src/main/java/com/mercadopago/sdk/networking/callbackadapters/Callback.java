/*
 * Callback contract for a Retrofit response with one method per outcome: typed success, client
 * error, server error, redirect, I/O failure or any other failure.
 */
package com.mercadopago.sdk.networking.callbackadapters;

import com.google.android.gms.common.annotation.KeepName;

import java.io.IOException;

import retrofit2.Response;

@KeepName
public interface Callback<T> {

    void onSuccess(Response<T> response);

    void onClientError(Response<?> response);

    void onServerError(Response<?> response);

    void onRedirect(Response<?> response);

    void onIoFailure(IOException e);

    void onFailure(Throwable failure);
}

package com.quanerex.android.scanner.base.internal.resolve;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

/**
 *****************************************************************************
 * The ResolveCallback receives the outcome of a resolution.
 *****************************************************************************
 */
@Keep
public interface ResolveCallback {

    /**
     * onSuccess is executed when the resolution succeeds.
     *
     * @param payload is the json response of the resolution
     */
    void onSuccess(@NonNull final JsonObject payload);

    /**
     * onError is executed when the resolution fails.
     *
     * @param throwable is the exception thrown by the resolution
     */
    void onError(@Nullable final Throwable throwable);
}

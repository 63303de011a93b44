/*
 * Generic callback contract: success receives the typed result, failure receives an ApiError.
 */
package com.mercadopago.sdk.listeners;

import com.google.android.gms.common.annotation.KeepName;
import com.mercadopago.sdk.dto.ApiError;

@KeepName
public interface AbstractListener<T> {

    void success(T result);

    void failure(ApiError error);
}

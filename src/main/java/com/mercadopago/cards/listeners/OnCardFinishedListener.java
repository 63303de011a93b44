/*
 * Callback type for card requests; it adds nothing to the inherited ApiCallback.
 */
package com.mercadopago.cards.listeners;

import com.mercadopago.sdk.callbacks.ApiCallback;

public interface OnCardFinishedListener<T> extends ApiCallback<T>{
}

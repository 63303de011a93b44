/*
 * Declares no members of its own; it only extends the generic API callback with the same type
 * parameter.
 */
package com.mercadopago.payment.listeners;

import com.mercadopago.sdk.callbacks.ApiCallback;

public interface OnGenericPaymentFinishedListener<T> extends ApiCallback<T> {
}

/*
 * Coroutine exception handler for payment work. On failure it reports a VendingPaymentModuleResult
 * to the callback's onPaymentResult, built with 1, a null second argument and a flag. The callback
 * must be a VisualPaymentProcessorCallback at run time, or the cast throws ClassCastException.
 */
package com.quanerex.android.instore.vending.payment;

import com.quanerex.android.instore.checkout.processor.visual.VisualPaymentProcessorCallback;
import com.quanerex.android.instore.core.utils.ErrorUtils;
import com.quanerex.android.instore.vending.core.modules.payments.VendingPaymentMarker;
import com.quanerex.android.instore.vending.core.modules.payments.VendingPaymentModuleResult;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PaymentExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final VendingPaymentMarker paymentCallback;
    public final ISVendingPaymentModule presenter;

    public PaymentExceptionHandler(CoroutineExceptionHandler.a key, VendingPaymentMarker paymentCallback, ISVendingPaymentModule presenter) {
        super(key);
        this.paymentCallback = paymentCallback;
        this.presenter = presenter;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext context, Throwable throwable) {
        // Throws NullPointerException when presenter is null, so no result is sent; the class
        // object itself is discarded.
        presenter.getClass();
        // True only when ErrorUtils.getHttpStatusCode yields null for the throwable; any code it
        // returns, for example 500, makes the flag false.
        boolean isBackendError = ErrorUtils.getHttpStatusCode(throwable) == null;
        VendingPaymentModuleResult result = new VendingPaymentModuleResult(1, null, isBackendError);
        ((VisualPaymentProcessorCallback) paymentCallback).onPaymentResult(result);
    }
}

/*
 * Coroutine exception handler that reports each exception it receives to the app monitoring error
 * tracker as a custom error.
 */
package com.mercadopago.payment.flow.fcu.architecture.base;

import com.quanerex.android.app_monitoring.core.AppMonitoring;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * The caller supplies the context key the element is stored under.
     */
    public CoroutineErrorHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // The throwable is only reported, not rethrown.
        AppMonitoring.getErrorTracking().addCustomError(th);
    }
}

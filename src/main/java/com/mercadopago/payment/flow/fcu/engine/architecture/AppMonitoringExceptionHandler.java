/*
 * Coroutine exception handler that sends each throwable it receives to AppMonitoring error
 * tracking as a custom error, and sits in the coroutine context under the key given to its
 * constructor.
 */
package com.mercadopago.payment.flow.fcu.engine.architecture;

import com.quanerex.android.app_monitoring.core.AppMonitoring;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class AppMonitoringExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public AppMonitoringExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        AppMonitoring.getErrorTracking().addCustomError(th);
    }
}

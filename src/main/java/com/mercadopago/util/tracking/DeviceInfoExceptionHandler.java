/*
 * Coroutine exception handler that reports each failure it receives to the app-monitoring error
 * tracker. The failure is wrapped in a new Throwable with a fixed message, keeping the original as
 * the cause.
 */
package com.mercadopago.util.tracking;

import com.quanerex.android.app_monitoring.core.AppMonitoring;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DeviceInfoExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * The coroutine context finds a handler by CoroutineExceptionHandler's key, so callers need to
     * pass that key here.
     */
    public DeviceInfoExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext context, Throwable exception) {
        AppMonitoring.getErrorTracking().addCustomError(new Throwable("Error doing fetchDeviceInfoAsync", exception));
    }
}

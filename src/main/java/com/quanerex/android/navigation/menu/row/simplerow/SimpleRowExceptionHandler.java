package com.quanerex.android.navigation.menu.row.simplerow;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.commons.crashtracking.TrackableException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Reports uncaught exceptions from a row bind to addCustomError, wrapped in a TrackableException, and does
 * not rethrow them.
 */
public final class SimpleRowExceptionHandler extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {

    /**
     * Pass CoroutineExceptionHandler.Key so the coroutine context finds this handler.
     */
    public SimpleRowExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        AppMonitoring.getErrorTracking().addCustomError(new TrackableException(
                "Error doing bind in SimpleRowBuilder", th));
    }
}

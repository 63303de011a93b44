package com.quanerex.android.navigation.menu.row.tagrow;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.commons.crashtracking.TrackableException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exception Handler from TagRow.
 */
public final class TagRowExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * Constructor
     *
     * @param key the key of the coroutine context element.
     */
    public TagRowExceptionHandler(CoroutineExceptionHandler.Key key) {
        // The key is passed straight to the context element, which is how the coroutine context
        // looks this handler up.
        super(key);
    }

    /**
     * When an Exception has occurred in context.
     *
     * @param context   The Data from coroutine.
     * @param exception The exception occurred.
     */
    @Override
    public void handleException(
        CoroutineContext context,
        Throwable exception
    ) {
        // Every exception is reported under the same setupRowIcon message, with the original
        // throwable kept as the cause. The context argument is not used.
        AppMonitoring.getErrorTracking().addCustomError(
            new TrackableException("Error doing setupRowIcon in TagRowBuilder", exception)
        );
    }
}

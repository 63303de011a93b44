/*
 * Coroutine exception handler that turns an uncaught coroutine failure into a WARN entry in
 * AppMonitoring's log service. The entry's text is a fixed prefix plus the exception's message,
 * and the throwable is kept on the entry.
 */
package com.quanerex.android.app_monitoring.setup.infra.moduleTracking;


import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry;
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ModuleExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Coroutines find the handler by this key, so callers pass CoroutineExceptionHandler.Key.
     */
    public ModuleExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // If getMessage() returns null, string concatenation appends the text "null" after the
        // prefix.
        AppMonitoring.logs.log(
                new LogEntry(
                                LogSeverityLevel.WARN,
                                "Exception in load initiatives file AppMonitoring coroutine: " + exception.getMessage(),
                                exception
                        )
        );
    }
}

/*
 * Handles a coroutine failure that occurs while opening another application by sending it to
 * CrashReporter. The report carries a fixed three-entry string map and a TrackableException that
 * wraps the original throwable and embeds the stored applicationName in its message.
 */
package com.quanerex.android.cross_app_links.core.infrastructure.repository;

import com.quanerex.android.commons.crashtracking.CrashReporter;
import com.quanerex.android.commons.crashtracking.TrackableException;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Extends AbstractCoroutineContextElement under the given key, so an instance can be added to a
 * coroutine context and receive that context's uncaught exceptions.
 */
public final class LinkOpenExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final String applicationName;

    public LinkOpenExceptionHandler(CoroutineExceptionHandler.Key key, String applicationName) {
        super(key);
        this.applicationName = applicationName;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // The three entries are constants and do not depend on the coroutine context or on the
        // exception.
        HashMap<String, String> context2 = MapsKt.hashMapOf(
                TuplesKt.to("SCHEMA", "content://"),
                TuplesKt.to("CONTENT_AUTHORITY", ".android.cross.app.links.providerdatabase"),
                TuplesKt.to("TABLE_NAME", "applinks"));

        // The original exception is kept as the cause, so the report holds its stack trace.
        CrashReporter.reportWithContext(context2, new TrackableException("Failed to open application" + applicationName + "'. ", exception));
    }
}

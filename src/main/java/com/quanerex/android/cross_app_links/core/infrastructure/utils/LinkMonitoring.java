/*
 * Provides a shared background coroutine scope for link monitoring work and a feature-flag check
 * that tells callers whether that monitoring should run.
 */
package com.quanerex.android.cross_app_links.core.infrastructure.utils;

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class LinkMonitoring {
    public static final CoroutineScope scope;
    static {
        // SupervisorJob keeps one failing child from cancelling its siblings or the scope, and
        // Dispatchers.getIO runs the work on the IO pool.
        CoroutineContext context = CoroutineContext.Element.DefaultImpls.plus(SupervisorKt.SupervisorJob(null), Dispatchers.getIO());
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        // The EmptyExceptionHandler swallows uncaught exceptions from coroutines launched in this
        // scope.
        scope = CoroutineScopeKt.CoroutineScope(context.plus(new EmptyExceptionHandler(key)));
    }

    public static final boolean isLinkMonitoringEnabled() {
        // Returns false when the flag has no value.
        return FeatureFlagChecker.isFeatureEnabled("is_track_link_monitoring_cal_enabled", false);
    }
}

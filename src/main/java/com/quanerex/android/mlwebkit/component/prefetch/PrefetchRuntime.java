/*
 * Sets up the shared prefetch runtime once at class load: a coroutine scope on the main
 * dispatcher, a logger config with logging enabled, a storage factory and a view factory.
 */
package com.quanerex.android.mlwebkit.component.prefetch;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.JobKt;

import com.quanerex.android.mlwebkit.component.config.LoggerConfig;

public final class PrefetchRuntime {
    public static final PrefetchRuntime instance = new PrefetchRuntime();

    public static final CoroutineScope scope;

    public static final LoggerConfig config;

    public static final PrefetchStorageFactory storageFactory;

    public static final ComponentViewFactory storageProvider;

    private PrefetchRuntime() {
    }

    static {
        // A Job with no parent backs the scope, so cancelling this job cancels every coroutine
        // launched in the scope.
        CompletableJob job = JobKt.Job(null);
        scope = CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher.plus(job));
        LoggerConfig loggerConfig = new LoggerConfig();
        loggerConfig.properties.enabled = true;
        config = loggerConfig;
        storageFactory = new PrefetchStorageFactory();
        storageProvider = new ComponentViewFactory();
    }
}

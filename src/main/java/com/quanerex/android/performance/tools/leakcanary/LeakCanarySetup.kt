/*
 * Builds the leak detector from a remote feature flag: with the flag on, it wires a heap analysis
 * client, a single-thread executor and the uploader from the DI module into a LeakCanaryLauncher;
 * otherwise it returns the shared no-op delegate.
 */
package com.quanerex.android.performance.tools.leakcanary

import android.app.Application
import com.quanerex.android.performance.tools.leakcanary.di.LeakCanaryDiModule
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.concurrent.Executors
import leakcanary.GoodAndroidVersionInterceptor
import leakcanary.HeapAnalysisClient
import leakcanary.HeapAnalysisConfig
import leakcanary.HeapAnalysisInterceptor
import leakcanary.MinimumDiskSpaceInterceptor
import leakcanary.MinimumElapsedSinceStartInterceptor
import leakcanary.MinimumMemoryInterceptor
import leakcanary.OncePerPeriodInterceptor
import leakcanary.SaveResourceIdsInterceptor

internal object LeakCanarySetup {

    /**
     * The false default means detection stays off unless the flag is set.
     */
    fun createLeakDetector(application: Application): LeakCanaryDelegate =
        if (FeatureFlagChecker.isFeatureEnabled("is_leakcanary_release_enabled", false)) createLeakCanary(application)
        else NoOpLeakCanaryDelegate.INSTANCE

    private fun createLeakCanary(application: Application): LeakCanaryDelegate {
        // Heap dumps are written to the app's cache directory.
        val heapDumpDirectoryProvider = { application.cacheDir }
        val config = HeapAnalysisConfig(stripHeapDump = true)
        val interceptors: List<HeapAnalysisInterceptor> = listOf(
            GoodAndroidVersionInterceptor(),
            MinimumDiskSpaceInterceptor(application),
            MinimumMemoryInterceptor(application),
            MinimumElapsedSinceStartInterceptor(),
            OncePerPeriodInterceptor(application),
            SaveResourceIdsInterceptor(application.resources),
        )
        val analysisClient = HeapAnalysisClient(heapDumpDirectoryProvider, config, interceptors)
        // With one thread, heap-dump cleanup and analyses run one at a time in the order they are
        // submitted, never in parallel.
        val analysisExecutor = Executors.newSingleThreadExecutor { runnable -> Thread(runnable) }
        // Reading lazyLeakCanary.value creates the uploader on first access.
        return LeakCanaryLauncher(application, analysisClient, analysisExecutor, LeakCanaryDiModule.lazyLeakCanary.value)
    }
}

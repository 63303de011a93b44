/*
 * Starts release-build leak detection: two triggers share one analysis client, one executor and
 * one result callback, and each finished analysis goes to the uploader. Everything starts from the
 * constructor, so building the launcher is enough to begin watching.
 */
package com.quanerex.android.performance.tools.leakcanary

import android.app.Application
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.performance.tools.leakcanary.service.LeakCanaryService
import java.util.concurrent.Executor
import leakcanary.BackgroundTrigger
import leakcanary.HeapAnalysisClient
import leakcanary.HeapAnalysisJob
import leakcanary.ScreenOffTrigger

internal class LeakCanaryLauncher(
    private val application: Application,
    private val analysisClient: HeapAnalysisClient,
    private val analysisExecutor: Executor,
    private val uploader: LeakCanaryService
) : LeakCanaryDelegate {

    /**
     * Only Done results are uploaded; any other result is dropped.
     */
    private val listener: (HeapAnalysisJob.Result) -> Unit = { result ->
        if (result is HeapAnalysisJob.Result.Done) {
            uploader.upload(result.analysis)
        }
    }

    /**
     * Declared before init so the callback is already set when this trigger is built; Kotlin runs
     * property initializers and init blocks in declaration order.
     */
    private val backgroundTrigger: Lazy<BackgroundTrigger> = lazy {
        BackgroundTrigger(
            application = application,
            analysisClient = analysisClient,
            analysisExecutor = analysisExecutor,
            analysisCallback = listener
        )
    }

    private val ruleEvaluator: Lazy<ScreenOffTrigger> = lazy {
        ScreenOffTrigger(
            application = application,
            analysisClient = analysisClient,
            analysisExecutor = analysisExecutor,
            analysisCallback = listener
        )
    }

    /**
     * Any failure here is caught and reported to error tracking, so creating the launcher never
     * throws.
     */
    init {
        try {
            // Removes heap dumps left over from earlier runs
            analysisExecutor.execute { analysisClient.deleteHeapDumpFiles() }
            // If starting the background trigger throws, the screen-off trigger below is never
            // started.
            backgroundTrigger.value.start()
            ruleEvaluator.value.start()
        } catch (throwable: Throwable) {
            AppMonitoring.errorTracking.addCustomError(throwable)
        }
    }
}

package leakcanary

import android.app.Application
import java.util.concurrent.Executor

// Stand-ins for LeakCanary's release analysis triggers (not served by any registry). The real
// triggers start a heap analysis when the app goes to the background or the screen turns off;
// with no analysis engine here, a started trigger never starts one, so its callback is not called.

/** Starts an analysis when the app goes to the background. */
class BackgroundTrigger(
    val application: Application,
    val analysisClient: HeapAnalysisClient,
    val analysisExecutor: Executor,
    val analysisCallback: (HeapAnalysisJob.Result) -> Unit,
) {
    @Volatile
    var started: Boolean = false
        private set

    fun start() {
        started = true
    }
}

/** Starts an analysis when the screen turns off. */
class ScreenOffTrigger(
    val application: Application,
    val analysisClient: HeapAnalysisClient,
    val analysisExecutor: Executor,
    val analysisCallback: (HeapAnalysisJob.Result) -> Unit,
) {
    @Volatile
    var started: Boolean = false
        private set

    fun start() {
        started = true
    }
}

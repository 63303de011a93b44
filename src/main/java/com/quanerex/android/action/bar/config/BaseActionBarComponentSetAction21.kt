package com.quanerex.android.action.bar.config

import com.quanerex.android.commons.navigation.NavigationManager
import kotlinx.coroutines.Job

/**
 * Waits for [jobRunning] to complete and then calls [NavigationManager.invalidate].
 */
internal suspend fun invalidateAfterJob(jobRunning: Job) {
    jobRunning.join()
    // Runs once the job ends, even if it was cancelled; skipped if this coroutine is cancelled
    // while waiting.
    NavigationManager.invalidate()
}

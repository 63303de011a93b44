package com.quanerex.android.mlwebkit.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Runs a screen's setup steps. [scope] is the owner's scope for work started by the steps; the
 * owner cancels it when it goes away.
 */
class BatchRunner {

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    companion object {
        /**
         * Runs the steps in list order, on the caller's thread.
         */
        @JvmStatic
        fun runAll(steps: List<ActionCallback>) {
            steps.forEach { it.execute() }
        }
    }
}

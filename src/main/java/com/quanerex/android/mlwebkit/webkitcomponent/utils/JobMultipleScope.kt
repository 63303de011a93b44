/*
 * Runs Executable blocks as coroutines, on the main dispatcher unless another is given, all as
 * children of one shared SupervisorJob.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

class JobMultipleScope(private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main) {
    /**
     * A failing block does not cancel its siblings, while cancelling this job stops every block
     * launched here.
     */
    val job = SupervisorJob()

    @Synchronized
    fun launch(block: Executable) {
        CoroutineScope(job + mainDispatcher).launch {
            if (job.isActive) block.execute()
        }
    }
}

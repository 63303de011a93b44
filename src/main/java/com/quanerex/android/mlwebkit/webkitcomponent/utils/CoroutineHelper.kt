package com.quanerex.android.mlwebkit.webkitcomponent.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs one block on the main thread and keeps its [job], so the owner can cancel it.
 */
class CoroutineHelper {

    var job: Job? = null
        private set

    operator fun invoke(block: suspend CoroutineScope.() -> Unit) {
        job = CoroutineScope(Dispatchers.Main).launch(block = block)
    }
}

/*
 * Launches the block in a new main-dispatcher coroutine scope and discards any exception it
 * throws.
 */
package com.quanerex.android.ccapcommons.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun runInCoroutine(block: suspend () -> Unit) {
    CoroutineScope(Dispatchers.Main).launch {
        runCatching { block() }
    }
}

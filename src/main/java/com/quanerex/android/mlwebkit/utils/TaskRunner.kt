package com.quanerex.android.mlwebkit.utils

import android.util.Log

/**
 * Runs a block of WebKit set-up work; a failure is logged and the block's result is then null,
 * so set-up steps that the page can do without don't break the caller.
 */
object TaskRunner {

    private const val TAG = "TaskRunner"

    fun <T> run(block: () -> T): T? = try {
        block()
    } catch (e: Exception) {
        Log.e(TAG, "Task failed", e)
        null
    }
}

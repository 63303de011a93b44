package com.quanerex.android.on.demand.resources.core.ktx

import okio.Source

/**
 * Outcome of fetching one resource: its content, or the cause of the failure.
 */
sealed class ResourceResult {
    class Success(val source: Source) : ResourceResult() {
        val data: Source get() = source
    }

    class Failure(val cause: Throwable) : ResourceResult()
}

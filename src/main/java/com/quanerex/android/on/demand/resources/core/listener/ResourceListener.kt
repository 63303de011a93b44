package com.quanerex.android.on.demand.resources.core.listener

import okio.Source

/**
 * Told the outcome of fetching one resource: its content on success, the cause on failure.
 */
interface ResourceListener {
    fun onSuccess(resourceName: String, source: Source)

    fun onFailure(resourceName: String, cause: Throwable)
}

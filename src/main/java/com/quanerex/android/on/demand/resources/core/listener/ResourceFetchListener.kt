/*
 * Routes ResourceListener's onSuccess and onFailure to the two fetch methods, so implementers
 * write only those and get the resource name and content unchanged.
 */
package com.quanerex.android.on.demand.resources.core.listener

import okio.Source

/**
 * Told the outcome of a fetch through [onFetchSuccess] and [onFetchFailure].
 */
interface ResourceFetchListener : ResourceListener {
    /**
     * Has no default body, unlike onResourceLoaded in ResourceLoadListener, so every implementer
     * must handle both success and failure.
     */
    fun onFetchSuccess(resourceName: String, source: Source)

    fun onFetchFailure(resourceName: String, cause: Throwable)

    override fun onSuccess(resourceName: String, source: Source) = onFetchSuccess(resourceName, source)

    override fun onFailure(resourceName: String, cause: Throwable) = onFetchFailure(resourceName, cause)
}

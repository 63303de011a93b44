package com.quanerex.android.on.demand.resources.core.listener

import okio.Source

/**
 * A [ResourceListener] for a load: implementers override either [onSuccess] or
 * [onResourceLoaded]; a success reaches [onResourceLoaded] unless [onSuccess] is overridden.
 */
interface ResourceLoadListener : ResourceListener {
    override fun onSuccess(resourceName: String, source: Source) = onResourceLoaded(resourceName, source)

    fun onResourceLoaded(resourceName: String, source: Source) {}
}

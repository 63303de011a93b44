package com.quanerex.android.on.demand.resources.core.listener

import okio.Source

/**
 * A [ResourceListener] whose implementers override either onSuccess/onFailure or
 * [onResourceLoaded]/[onResourceError]; the outcome reaches the latter unless the former are
 * overridden.
 */
interface OnDemandResourceListener : ResourceListener {
    override fun onSuccess(resourceName: String, source: Source) = onResourceLoaded(resourceName, source)

    override fun onFailure(resourceName: String, cause: Throwable) = onResourceError(resourceName, cause)

    fun onResourceLoaded(resourceName: String, source: Source) {}

    fun onResourceError(resourceName: String, cause: Throwable) {}
}

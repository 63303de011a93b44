/*
 * Exception that keeps the failing resource name and wraps the original throwable as its cause.
 */
package com.quanerex.android.on.demand.resources.core.ktx

class ResourceFetchException(val resourceName: String, origin: Throwable) : Throwable(origin)

/*
 * Base class for REST adapters that keep one built service each.
 */
package com.quanerex.android.authentication.networking

abstract class BaseRestAdapter<T> {

    internal var service: T? = null

    internal abstract fun getService(baseUrl: String): T

    companion object {
        const val TIMEOUT = 15L
    }
}

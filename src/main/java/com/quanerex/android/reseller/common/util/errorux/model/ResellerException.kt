/*
 * Open base Throwable for this module's exceptions, forwarding optional message and cause
 * unchanged.
 */
package com.quanerex.android.reseller.common.util.errorux.model

open class ResellerException(message: String? = null, cause: Throwable? = null):
    Throwable(message, cause) {

    companion object {
        private const val serialVersionUID = 1119440540556820753L
    }
}

/*
 * Subtype of ResellerException whose message defaults to a fixed non-null string rather than null.
 */
package com.quanerex.android.reseller.common.util.errorux.model

class UnknownException(message: String? = "reseller_unknown_error", cause: Throwable? = null):
    ResellerException(message, cause) {

    companion object {
        private const val serialVersionUID = 7311859217197329625L
    }
}

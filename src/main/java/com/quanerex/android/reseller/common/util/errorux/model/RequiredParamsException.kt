/*
 * Subtype of ResellerException whose optional message and cause pass straight to the parent
 * unchanged.
 */
package com.quanerex.android.reseller.common.util.errorux.model

class RequiredParamsException(message: String? = null, cause: Throwable? = null):
    ResellerException(message, cause) {

    companion object {
        private const val serialVersionUID = 3471456319849023111L
    }
}

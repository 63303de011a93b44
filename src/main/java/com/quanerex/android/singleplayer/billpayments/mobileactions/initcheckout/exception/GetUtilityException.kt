/*
 * Declares an exception that takes a message and a cause, both nullable and required at
 * construction.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.initcheckout.exception

public data class GetUtilityException(override val message: String?, override val cause: Throwable?) : Exception() {
    companion object {
        private const val serialVersionUID = 987530675595037998L
    }
}

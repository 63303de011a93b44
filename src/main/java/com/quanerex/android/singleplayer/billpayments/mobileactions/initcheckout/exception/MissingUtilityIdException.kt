package com.quanerex.android.singleplayer.billpayments.mobileactions.initcheckout.exception

/**
 * Exception to indicate a missing utility id.
 */
public data class MissingUtilityIdException(override val message: String? = null, override val cause: Throwable? = null) : Exception() {
    companion object {
        /**
         * Keep unchanged so previously serialized instances can still be deserialized.
         */
        private const val serialVersionUID = -3685850815737371717L
    }
}

/*
 * Serializable record pairing a screen view name with an optional error response, defaulting to
 * null.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions

import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse

import java.io.Serializable

data class MobileActionError(
    val screenViewName: String,
    val errorResponse: ErrorResponse? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 8744350676703502123L
    }
}

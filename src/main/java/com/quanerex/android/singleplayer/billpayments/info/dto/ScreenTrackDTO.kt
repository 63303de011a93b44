/*
 * Carries a nullable key and value pair that can be passed through Java serialization.
 */
package com.quanerex.android.singleplayer.billpayments.info.dto

import java.io.Serializable

data class ScreenTrackDTO(val key: String?, val value: String?) : Serializable {

    companion object {
        private const val serialVersionUID = 967481836489732439L
    }
}

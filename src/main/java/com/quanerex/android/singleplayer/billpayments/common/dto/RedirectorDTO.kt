/*
 * Carries one redirect type string and can be Java-serialized.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import java.io.Serializable

data class RedirectorDTO(
    val type: String
) : Serializable {

    companion object {
        /**
         * A fixed value keeps serialized instances readable after the class changes.
         */
        private const val serialVersionUID = 1616881836997732439L
    }
}

/*
 * Serializable holder for an optional title and description.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import java.io.Serializable

data class RowDualTextDTO(
    val title: String?,
    val description: String?
) : Serializable {
    /**
     * The serialVersionUID literal exceeds the Int range, so Kotlin infers it as Long, the type
     * Java serialization expects.
     */
    companion object {
        @Suppress("ConstPropertyName")
        private const val serialVersionUID = 1568749612493018
    }
}

/*
 * Holds the headline card of DetailConfirmationScreen (title, subtitle, image and description, all
 * nullable) as a serializable data class.
 */
package com.quanerex.android.singleplayer.billpayments.detail.dto

import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import java.io.Serializable

data class PrimaryCard(
    val title: String?,
    val subtitle: String?,
    val image: Image?,
    val description: String?,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1567897453214897L
    }
}

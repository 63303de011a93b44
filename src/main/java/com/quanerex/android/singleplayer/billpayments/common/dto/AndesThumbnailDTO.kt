/*
 * Thumbnail component carrying one required image beside componentType and trackId.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

data class AndesThumbnailDTO(
    override val componentType: String,
    override val trackId: String?,
    val image: Image
) : BaseDTO

/*
 * Message row for BaseDTO pairing a required text model with a required image.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

data class RowMessageDTO(
    override val componentType: String,
    override val trackId: String?,
    val text: AndesTextViewDTO,
    val image: Image
) : BaseDTO

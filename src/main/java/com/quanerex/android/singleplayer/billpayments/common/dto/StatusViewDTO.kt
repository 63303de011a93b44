package com.quanerex.android.singleplayer.billpayments.common.dto

/**
 * Status view dto
 */
data class StatusViewDTO(
    override val componentType: String,
    override val trackId: String?,
    val badge: BadgeDotDTO,
    val label: AndesTextViewDTO
) : BaseDTO

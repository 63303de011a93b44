/*
 * Carries a component type, an optional track id, a title, an optional subtitle and an image as a
 * BaseDTO.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

data class EmptyFallbackDTO(
    override val componentType: String,
    override val trackId: String?,
    val title: AndesTextViewDTO,
    val subTitle: AndesTextViewDTO?,
    val image: Image
) : BaseDTO

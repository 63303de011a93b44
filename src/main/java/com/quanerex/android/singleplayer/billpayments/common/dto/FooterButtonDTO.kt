/*
 * Carries one footer button's label, image and deep link alongside the overridden componentType
 * and trackId.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

data class FooterButtonDTO(
    override val componentType: String,
    override val trackId: String?,
    val id: String,
    val label: String,
    val image: Image,
    val deepLink: String
) : BaseDTO

/*
 * Pairs a default image and an applied image with a deep link string, as a BaseDTO.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

data class FilterDTO(
    override val componentType: String,
    override val trackId: String?,
    val image: Image,
    val imageApplied: Image,
    val deepLink: String
) : BaseDTO

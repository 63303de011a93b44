/*
 * Defines the banner pill pre-content, identified in serialized data by the name "pill".
 */
package com.quanerex.android.mp3.sdui.components.banner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only value is required; style defaults to INFORMATIVE.
 */
@Serializable
@SerialName(value = "pill")
data class Pill(
    val value: String,
    val style: BannerPillBadgeStyle = BannerPillBadgeStyle.INFORMATIVE,
    val icon: String? = null
) : BannerPreContent

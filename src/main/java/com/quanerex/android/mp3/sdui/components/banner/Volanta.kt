/*
 * Serializable BannerPreContent variant holding a single string value, with serial name volanta.
 */
package com.quanerex.android.mp3.sdui.components.banner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("volanta")
data class Volanta(
    val value: String,
) : BannerPreContent

/*
 * Defines a fieldless banner pre-content variant, identified in serialized data by the name
 * "meli_plus".
 */
package com.quanerex.android.mp3.sdui.components.banner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "meli_plus")
object BannerPreContentMeliPlus : BannerPreContent

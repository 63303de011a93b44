/*
 * Secondary background variant that holds a single color token and is identified in serialized
 * form by the name "color".
 */
package com.quanerex.android.mp3.sdui.components.card

import com.quanerex.android.mp3.components.cross.FujiColorToken
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("color")
data class SolidColorBackground(val value: FujiColorToken) : SecondaryBackground {
    override fun toString(): String = "Color(value=$value)"
}

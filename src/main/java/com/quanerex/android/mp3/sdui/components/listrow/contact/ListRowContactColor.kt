/*
 * Deserializes the JSON contact row color names into enum entries, each wrapping the design-system
 * color of the same name through its value property.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact

import com.quanerex.android.mp3.components.listrow.contact.FujiListRowContactColor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON styles for different situations.
 */
@Serializable
enum class ListRowContactColor(val value: FujiListRowContactColor) {
    /**
     * The serial names are the exact lowercase strings the JSON must carry; the Kotlin entry names
     * play no part in decoding.
     */
    @SerialName(value = "informative") INFORMATIVE(FujiListRowContactColor.INFORMATIVE),
    @SerialName(value = "positive") POSITIVE(FujiListRowContactColor.POSITIVE),
    @SerialName(value = "caution") CAUTION(FujiListRowContactColor.CAUTION),
    @SerialName(value = "negative") NEGATIVE(FujiListRowContactColor.NEGATIVE),
    @SerialName(value = "neutral") NEUTRAL(FujiListRowContactColor.NEUTRAL),
}

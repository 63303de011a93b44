/*
 * Resolves border-width names to accessors on Borders: a string token becomes an enum constant,
 * and that constant, applied to a Borders instance, yields the Dp width.
 */
package com.quanerex.android.mp3.components.cross

import androidx.compose.ui.unit.Dp
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.mp3.foundations.Borders
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Deprecated(
    "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
)
/**
 * value takes Borders as its receiver, so WIDTH_100.value(borders) reads borders.width100.
 */
public enum class FujiBordersWidthToken(public val value: Borders.() -> Dp) {
    @SerializedName("widthNone")
    @SerialName("widthNone")
    WIDTH_NONE(value = Borders::widthNone),

    @SerializedName("width0")
    @SerialName("width0")
    WIDTH_0(value = Borders::width0),

    @SerializedName("width100")
    @SerialName("width100")
    WIDTH_100(value = Borders::width100),

    @SerializedName("width150")
    @SerialName("width150")
    WIDTH_150(value = Borders::width150),

    @SerializedName("width200")
    @SerialName("width200")
    WIDTH_200(value = Borders::width200);

    public companion object {
        public fun from(token: String): FujiBordersWidthToken? =
            GsonParser.getInstance().fromJsonString(token, FujiBordersWidthToken::class.java) as FujiBordersWidthToken?
    }
}

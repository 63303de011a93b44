/*
 * Resolves corner-radius names to accessors on Borders in the same way: a string token maps to a
 * constant whose value, run with a Borders receiver, returns the radius in Dp. Three named radii
 * sit beside the numbered scale from radius0 to radius700, all read from the same Borders
 * instance.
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
public enum class FujiRadiusToken(public val value: Borders.() -> Dp) {
    /**
     * Each constant carries its name twice, once for kotlinx.serialization and once for Gson, so
     * both formats read and write the same string.
     */
    @SerialName("radiusNone")
    @SerializedName("radiusNone")
    RADIUS_NONE(value = Borders::radiusNone),

    @SerialName("radiusDefault")
    @SerializedName("radiusDefault")
    RADIUS_DEFAULT(value = Borders::radiusDefault),

    @SerialName("radiusFull")
    @SerializedName("radiusFull")
    RADIUS_FULL(value = Borders::radiusFull),

    @SerialName("radius0")
    @SerializedName("radius0")
    RADIUS_0(value = Borders::radius0),

    @SerialName("radius100")
    @SerializedName("radius100")
    RADIUS_100(value = Borders::radius100),

    @SerialName("radius200")
    @SerializedName("radius200")
    RADIUS_200(value = Borders::radius200),

    @SerialName("radius300")
    @SerializedName("radius300")
    RADIUS_300(value = Borders::radius300),

    @SerialName("radius400")
    @SerializedName("radius400")
    RADIUS_400(value = Borders::radius400),

    @SerialName("radius500")
    @SerializedName("radius500")
    RADIUS_500(value = Borders::radius500),

    @SerialName("radius600")
    @SerializedName("radius600")
    RADIUS_600(value = Borders::radius600),

    @SerialName("radius700")
    @SerializedName("radius700")
    RADIUS_700(value = Borders::radius700);

    public companion object {
        public fun from(token: String): FujiRadiusToken? =
            GsonParser.getInstance().fromJsonString(token, FujiRadiusToken::class.java) as FujiRadiusToken?
    }
}

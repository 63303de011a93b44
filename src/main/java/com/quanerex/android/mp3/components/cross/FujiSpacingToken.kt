/*
 * Maps serialized spacing names to accessors on Spacing, so a stored or transmitted name can be
 * turned into a Dp value. Each entry has the same name under two annotations:
 * kotlinx.serialization reads @SerialName and Gson reads @SerializedName. The companion's from
 * resolves a raw string through Gson, and the caller then applies the entry's value to a Spacing
 * instance.
 */
package com.quanerex.android.mp3.components.cross

import androidx.compose.ui.unit.Dp
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.mp3.foundations.Spacing
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The value is an extension lambda on Spacing, so no Dp is fixed here. A caller needs a Spacing
 * receiver, as in token.value(spacing), and the Dp comes from whatever that instance returns.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Serializable
public enum class FujiSpacingToken(public val value: Spacing.() -> Dp) {
    /**
     * Both annotation strings on an entry must stay identical. The kotlinx path and the Gson path
     * through from each read only their own annotation, so changing just one makes the two paths
     * disagree on that entry.
     */
    @SerialName("spacing0")
    @SerializedName("spacing0")
    SPACING_0(Spacing::spacing0),

    @SerialName("spacing050")
    @SerializedName("spacing050")
    SPACING_050(Spacing::spacing050),

    @SerialName("spacing100")
    @SerializedName("spacing100")
    SPACING_100(Spacing::spacing100),

    @SerialName("spacing150")
    @SerializedName("spacing150")
    SPACING_150(Spacing::spacing150),

    @SerialName("spacing200")
    @SerializedName("spacing200")
    SPACING_200(Spacing::spacing200),

    @SerialName("spacing300")
    @SerializedName("spacing300")
    SPACING_300(Spacing::spacing300),

    @SerialName("spacing400")
    @SerializedName("spacing400")
    SPACING_400(Spacing::spacing400),

    @SerialName("spacing500")
    @SerializedName("spacing500")
    SPACING_500(Spacing::spacing500),

    @SerialName("spacing600")
    @SerializedName("spacing600")
    SPACING_600(Spacing::spacing600),

    @SerialName("spacing800")
    @SerializedName("spacing800")
    SPACING_800(Spacing::spacing800),

    @SerialName("spacing900")
    @SerializedName("spacing900")
    SPACING_900(Spacing::spacing900),

    @SerialName("spacing1200")
    @SerializedName("spacing1200")
    SPACING_1200(Spacing::spacing1200),

    @SerialName("spacing1300")
    @SerializedName("spacing1300")
    SPACING_1300(Spacing::spacing1300),

    @SerialName("spacing1600")
    @SerializedName("spacing1600")
    SPACING_1600(Spacing::spacing1600),

    @SerialName("spacing2400")
    @SerializedName("spacing2400")
    SPACING_2400(Spacing::spacing2400),

    @SerialName("spacing4000")
    @SerializedName("spacing4000")
    SPACING_4000(Spacing::spacing4000),

    /**
     * The negative entries read separate spacingNegative members of Spacing; their Dp values are
     * not derived from the positive entries.
     */
    @SerialName("spacingNegative100")
    @SerializedName("spacingNegative100")
    SPACING_NEGATIVE_100(Spacing::spacingNegative100),

    @SerialName("spacingNegative200")
    @SerializedName("spacingNegative200")
    SPACING_NEGATIVE_200(Spacing::spacingNegative200),

    @SerialName("spacingNegative300")
    @SerializedName("spacingNegative300")
    SPACING_NEGATIVE_300(Spacing::spacingNegative300),

    @SerialName("spacingNegative400")
    @SerializedName("spacingNegative400")
    SPACING_NEGATIVE_400(Spacing::spacingNegative400),

    /**
     * The semicolon ends the entry list, and Kotlin requires it before the companion object can be
     * declared.
     */
    @SerialName("spacingNegative600")
    @SerializedName("spacingNegative600")
    SPACING_NEGATIVE_600(Spacing::spacingNegative600);
    /**
     * The nullable cast lets a null result from GsonParser pass through, but a non-null result of
     * any other type would throw ClassCastException.
     */
    public companion object {
        // Resolves the token through Gson, using the @SerializedName values above.
        public fun from(token: String): FujiSpacingToken? =
            GsonParser.getInstance().fromJsonString(
                token,
                FujiSpacingToken::class.java,
            ) as FujiSpacingToken?
    }
}

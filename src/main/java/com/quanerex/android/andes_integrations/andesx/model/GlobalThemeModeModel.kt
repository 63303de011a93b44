package com.quanerex.android.andes_integrations.andesx.model

import androidx.compose.runtime.Immutable
import com.quanerex.android.andes.components.theme.semantictokens.Borders2
import com.quanerex.android.andes.components.theme.semantictokens.BordersTokens2
import com.quanerex.android.andes.components.theme.semantictokens.Colors2
import com.quanerex.android.andes.components.theme.semantictokens.ColorsTokens
import com.quanerex.android.andes.components.theme.semantictokens.Components
import com.quanerex.android.andes.components.theme.semantictokens.ComponentsTokens
import com.quanerex.android.andes.components.theme.semantictokens.ElevationTokens
import com.quanerex.android.andes.components.theme.semantictokens.Glass
import com.quanerex.android.andes.components.theme.semantictokens.GlassTokens
import com.quanerex.android.andes.components.theme.semantictokens.SemanticTokenSet
import com.quanerex.android.andes.components.theme.semantictokens.ShadowTokens
import com.quanerex.android.andes.components.theme.semantictokens.Sizes
import com.quanerex.android.andes.components.theme.semantictokens.SizesTokens
import com.quanerex.android.andes.components.theme.semantictokens.Spacing2
import com.quanerex.android.andes.components.theme.semantictokens.SpacingTokens2
import com.quanerex.android.andes.components.theme.semantictokens.TypographyTokens

/**
 * The token sets of one theme mode (light, dark or a high-contrast one), as GlobalTheme hands
 * them to AndesTheme. The constructor takes colors, borders, typography, spacing, sizes, glass,
 * elevation and components, in that order (ThemeVariantConfigurator, DefaultGlobalTheme); each
 * property keeps the name GlobalTheme reads it under, in the slot of AndesTheme it fills.
 */
@Immutable
class GlobalThemeModeModel(
    val colorSchemeSet: Colors2 = ColorsTokens.DefaultColors,
    val brandRelatedColorsSet: Borders2 = BordersTokens2.DefaultBorders,
    val mirrorSet: SemanticTokenSet = TypographyTokens.DefaultTypography,
    val shapeSet: Spacing2 = SpacingTokens2.DefaultSpacing,
    val elevationSet: Sizes = SizesTokens.DefaultSizes,
    val spacingSet: Glass = GlassTokens.DefaultGlass,
    val letterSpacingSet: ElevationTokens = ShadowTokens.DefaultShadow,
    val iconSet: Components = ComponentsTokens.DefaultComponents
) {
    /**
     * Slot by slot, other's set wins unless it is the unspecified one (the stock set, which
     * Unspecified holds), so merging Unspecified or Default changes nothing.
     */
    fun merge(other: GlobalThemeModeModel): GlobalThemeModeModel {
        if (other === Unspecified) return this
        return GlobalThemeModeModel(
            colorSchemeSet = pick(colorSchemeSet, other.colorSchemeSet, Unspecified.colorSchemeSet),
            brandRelatedColorsSet = pick(brandRelatedColorsSet, other.brandRelatedColorsSet, Unspecified.brandRelatedColorsSet),
            mirrorSet = pick(mirrorSet, other.mirrorSet, Unspecified.mirrorSet),
            shapeSet = pick(shapeSet, other.shapeSet, Unspecified.shapeSet),
            elevationSet = pick(elevationSet, other.elevationSet, Unspecified.elevationSet),
            spacingSet = pick(spacingSet, other.spacingSet, Unspecified.spacingSet),
            letterSpacingSet = pick(letterSpacingSet, other.letterSpacingSet, Unspecified.letterSpacingSet),
            iconSet = pick(iconSet, other.iconSet, Unspecified.iconSet)
        )
    }

    private fun <T> pick(current: T, other: T, unspecified: T): T = if (other === unspecified) current else other

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as GlobalThemeModeModel
        return colorSchemeSet == other.colorSchemeSet &&
            brandRelatedColorsSet == other.brandRelatedColorsSet &&
            mirrorSet == other.mirrorSet &&
            shapeSet == other.shapeSet &&
            elevationSet == other.elevationSet &&
            spacingSet == other.spacingSet &&
            letterSpacingSet == other.letterSpacingSet &&
            iconSet == other.iconSet
    }

    override fun hashCode(): Int {
        var result = colorSchemeSet.hashCode()
        result = 31 * result + brandRelatedColorsSet.hashCode()
        result = 31 * result + mirrorSet.hashCode()
        result = 31 * result + shapeSet.hashCode()
        result = 31 * result + elevationSet.hashCode()
        result = 31 * result + spacingSet.hashCode()
        result = 31 * result + letterSpacingSet.hashCode()
        result = 31 * result + iconSet.hashCode()
        return result
    }

    companion object {
        /** Every slot holds the stock set; merge treats these sets as "not given". */
        @JvmStatic
        val Unspecified = GlobalThemeModeModel()

        /** The stock theme: the default token sets AndesTheme falls back to. */
        @JvmStatic
        val Default = GlobalThemeModeModel()

        /** The stock mode, as DefaultGlobalTheme starts from it. */
        @JvmStatic
        fun createDefault(): GlobalThemeModeModel = Default
    }
}

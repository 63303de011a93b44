/*
 * Holds one theme model for each of four display modes: light, dark, high-contrast light and
 * high-contrast dark. Omitted slots take the value of another slot: dark and high-contrast light
 * copy light, and high-contrast dark copies dark. Two sets can be merged slot by slot. The
 * companion picks the active mode from the provider's current models rather than from any
 * instance.
 */
package com.quanerex.android.andes_integrations.andesx.model

import androidx.compose.runtime.Immutable
import com.quanerex.android.andes_integrations.andesx.configurator.AndesGlobalThemeProvider
import com.quanerex.android.commons.serialization.annotations.Model

@Immutable
@Model
class GlobalThemeModel(
    private val light: GlobalThemeModeModel,
    private val dark: GlobalThemeModeModel = light,
    private val highContrastLight: GlobalThemeModeModel = light,
    private val highContrastDark: GlobalThemeModeModel = dark
) {
    /**
     * The check relies on the defaults: dark is a reference to light unless given, so this is
     * false unless a distinct dark model was passed, compared by GlobalThemeModeModel equality.
     */
    fun isDarkModeCustomized(): Boolean = dark != light
    /**
     * Only highContrastLight is compared with light, so a customized highContrastDark alone does
     * not make this true.
     */
    fun isHighContrastCustomized(): Boolean = highContrastLight != light

    /**
     * Each slot is merged only with the same slot of other; which side wins on conflicts is
     * decided by GlobalThemeModeModel.merge.
     */
    fun merge(other: GlobalThemeModel): GlobalThemeModel {
        return GlobalThemeModel(
            light = light.merge(other.light),
            dark = dark.merge(other.dark),
            highContrastLight = highContrastLight.merge(other.highContrastLight),
            highContrastDark = highContrastDark.merge(other.highContrastDark)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as GlobalThemeModel
        if (light != other.light) return false
        if (dark != other.dark) return false
        if (highContrastLight != other.highContrastLight) return false
        if (highContrastDark != other.highContrastDark) return false
        return true
    }

    /**
     * The four slots are folded with multiplier 31 in the same order equals compares them, so
     * equal models always hash equally.
     */
    override fun hashCode(): Int {
        var result = light.hashCode()
        result = 31 * result + dark.hashCode()
        result = 31 * result + highContrastLight.hashCode()
        result = 31 * result + highContrastDark.hashCode()
        return result
    }
    companion object {
        val Unspecified = GlobalThemeModel(
            light = GlobalThemeModeModel.Unspecified,
            dark = GlobalThemeModeModel.Unspecified,
            highContrastLight = GlobalThemeModeModel.Unspecified,
            highContrastDark = GlobalThemeModeModel.Unspecified
        )
        val Default = GlobalThemeModel(
            light = GlobalThemeModeModel.Default,
            dark = GlobalThemeModeModel.Default,
            highContrastLight = GlobalThemeModeModel.Default,
            highContrastDark = GlobalThemeModeModel.Default
        )
        /**
         * Order matters: both flags are checked first, so isDark=true with isHighContrast=true
         * yields highContrastDark, not dark; the result comes from the provider's modeModels,
         * ignoring Unspecified and Default.
         */
        fun selectMode(isDark: Boolean, isHighContrast: Boolean): GlobalThemeModeModel = when {
            isDark && isHighContrast -> AndesGlobalThemeProvider.modeModels.highContrastDark
            isDark -> AndesGlobalThemeProvider.modeModels.dark
            isHighContrast -> AndesGlobalThemeProvider.modeModels.highContrastLight
            else -> AndesGlobalThemeProvider.modeModels.light
        }
    }
}

package com.quanerex.android.andes_integrations.compose.configurator

import androidx.compose.ui.graphics.Color
import com.quanerex.android.andesui.compose.components.theme.colors.AndesColors
import com.quanerex.android.andesui.compose.components.theme.colors.AndesPalette
import com.quanerex.android.andesui.compose.components.theme.colors.create

/**
 * The palette of the "cyan-light" theme. The andes default palette ([create]) is the
 * "yellowblue-light" one: its brand roles come from AndesPalette's blue series (paletteColor2 to
 * paletteColor10: five tints, then four shades). AndesPalette holds a parallel cyan series
 * (paletteColor11 to paletteColor19, same order); this palette takes the default one and puts the
 * cyan series in those roles. Every other role (feedback, neutrals, surfaces) stays as it is.
 */
internal fun cyanLightColors(): AndesColors =
    create().apply {
        brandPrimary = Color(AndesPalette.paletteColor11.toULong())
        brandSecondary = Color(AndesPalette.paletteColor12.toULong())
        brandTertiary = Color(AndesPalette.paletteColor13.toULong())
        neutralLight = Color(AndesPalette.paletteColor14.toULong())
        neutralMedium = Color(AndesPalette.paletteColor15.toULong())
        neutralDark = Color(AndesPalette.paletteColor16.toULong())
        feedbackSuccess = Color(AndesPalette.paletteColor17.toULong())
        feedbackWarning = Color(AndesPalette.paletteColor18.toULong())
        feedbackError = Color(AndesPalette.paletteColor19.toULong())
        textPrimary = Color(AndesPalette.paletteColor16.toULong())
        linkDefault = Color(AndesPalette.paletteColor16.toULong())
    }

/*
 * Keeps one theme's full color set as 28 separately observable values that callers can read and
 * reassign at runtime. The constructor arguments only seed the starting values. After that, each
 * property is a var backed by its own MutableState, so a read during composition subscribes to
 * that one color and a write notifies only its readers. The class defines no equals or hashCode,
 * so two instances compare by identity even when every color matches.
 */
package com.quanerex.android.andesui.compose.components.theme.colors

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * Contains the colors used in the App.
 * Each color is expressed as a State, so a change to one color recomposes only the code that reads it.
 */
class AndesColors(
    brandPrimary: Color,
    brandSecondary: Color,
    brandTertiary: Color,
    neutralLight: Color,
    neutralMedium: Color,
    neutralDark: Color,
    feedbackSuccess: Color,
    feedbackWarning: Color,
    feedbackError: Color,
    textPrimary: Color,
    textSecondary: Color,
    textDisabled: Color,
    surfaceLight: Color,
    surfaceDark: Color,
    borderLight: Color,
    borderDark: Color,
    overlay: Color,
    iconPrimary: Color,
    iconSecondary: Color,
    focusRing: Color,
    linkDefault: Color,
    linkPressed: Color,
    shadow: Color,
    divider: Color,
    backgroundPrimary: Color,
    backgroundSecondary: Color,
    backgroundTertiary: Color,
    backgroundInverse: Color,
) {
    /**
     * Inside the initializer, the name resolves to the constructor parameter, not to the property
     * being declared. mutableStateOf uses structural equality by default, so assigning a Color
     * equal to the current one notifies no reader.
     */
    var brandPrimary by mutableStateOf(brandPrimary)
    var brandSecondary by mutableStateOf(brandSecondary)
    var brandTertiary by mutableStateOf(brandTertiary)
    var neutralLight by mutableStateOf(neutralLight)
    var neutralMedium by mutableStateOf(neutralMedium)
    var neutralDark by mutableStateOf(neutralDark)
    var feedbackSuccess by mutableStateOf(feedbackSuccess)
    var feedbackWarning by mutableStateOf(feedbackWarning)
    var feedbackError by mutableStateOf(feedbackError)
    var textPrimary by mutableStateOf(textPrimary)
    var textSecondary by mutableStateOf(textSecondary)
    var textDisabled by mutableStateOf(textDisabled)
    var surfaceLight by mutableStateOf(surfaceLight)
    var surfaceDark by mutableStateOf(surfaceDark)
    var borderLight by mutableStateOf(borderLight)
    var borderDark by mutableStateOf(borderDark)
    var overlay by mutableStateOf(overlay)
    var iconPrimary by mutableStateOf(iconPrimary)
    var iconSecondary by mutableStateOf(iconSecondary)
    var focusRing by mutableStateOf(focusRing)
    var linkDefault by mutableStateOf(linkDefault)
    var linkPressed by mutableStateOf(linkPressed)
    var shadow by mutableStateOf(shadow)
    var divider by mutableStateOf(divider)
    var backgroundPrimary by mutableStateOf(backgroundPrimary)
    var backgroundSecondary by mutableStateOf(backgroundSecondary)
    var backgroundTertiary by mutableStateOf(backgroundTertiary)
    var backgroundInverse by mutableStateOf(backgroundInverse)

}

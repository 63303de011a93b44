/*
 * Groups the Compose colours for five feedback tones (informative, positive, caution, negative and
 * neutral) into one immutable value. Each tone gets loud and quiet fills, a loud border, and text
 * and icon colours in three variants: loud, and one each for drawing over the quiet and loud
 * fills.
 */
package com.quanerex.android.mp3.foundations

import androidx.compose.ui.graphics.Color

/**
 * Because this is a data class with all 45 values required in the constructor, any new tone or
 * role must be added and supplied everywhere it is built. The generated copy() can override single
 * colours while keeping the rest.
 */
data class FeedbackColors(
    val fillInformativeLoud: Color,
    val fillInformativeQuiet: Color,
    val fillPositiveLoud: Color,
    val fillPositiveQuiet: Color,
    val fillCautionLoud: Color,
    val fillCautionQuiet: Color,
    val fillNegativeLoud: Color,
    val fillNegativeQuiet: Color,
    val fillNeutralLoud: Color,
    val fillNeutralQuiet: Color,
    val textInformativeLoud: Color,
    val textInformativeQuietOnFill: Color,
    val textInformativeLoudOnFill: Color,
    val textPositiveLoud: Color,
    val textPositiveQuietOnFill: Color,
    val textPositiveLoudOnFill: Color,
    val textCautionLoud: Color,
    val textCautionQuietOnFill: Color,
    val textCautionLoudOnFill: Color,
    val textNegativeLoud: Color,
    val textNegativeQuietOnFill: Color,
    val textNegativeLoudOnFill: Color,
    val textNeutralLoud: Color,
    val textNeutralQuietOnFill: Color,
    val textNeutralLoudOnFill: Color,
    val borderInformativeLoud: Color,
    val borderPositiveLoud: Color,
    val borderCautionLoud: Color,
    val borderNegativeLoud: Color,
    val borderNeutralLoud: Color,
    val iconInformativeLoud: Color,
    val iconInformativeQuietOnFill: Color,
    val iconInformativeLoudOnFill: Color,
    val iconPositiveLoud: Color,
    val iconPositiveQuietOnFill: Color,
    val iconPositiveLoudOnFill: Color,
    val iconCautionLoud: Color,
    val iconCautionQuietOnFill: Color,
    val iconCautionLoudOnFill: Color,
    val iconNegativeLoud: Color,
    val iconNegativeQuietOnFill: Color,
    val iconNegativeLoudOnFill: Color,
    val iconNeutralLoud: Color,
    val iconNeutralQuietOnFill: Color,
    val iconNeutralLoudOnFill: Color
)

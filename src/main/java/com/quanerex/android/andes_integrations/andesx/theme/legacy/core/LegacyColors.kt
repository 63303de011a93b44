/*
 * Fixed Compose Color constants with no state or logic; each literal is an ARGB value whose top
 * byte is the alpha, so entries starting 0xFF are opaque and the rest are translucent overlays of
 * black, white or blue.
 */
package com.quanerex.android.andes_integrations.andesx.theme.legacy.core

import androidx.compose.ui.graphics.Color

/**
 * The colours of the legacy theme, by role and rank: backgrounds (white to greys), borders and
 * lines (greys), brand (yellow and dark grey), feedback (green, orange, red, blue in loud and
 * quiet forms), interactive (the accent blue and its shades) and the surface tones.
 */
object LegacyColors {
    val backgroundFirst = Color(0xFFFFFFFF)
    val backgroundSecond = Color(0xFFF5F5F5)
    val backgroundThird = Color(0xFFEDEDED)
    /**
     * Alpha 0x00, so this background is fully transparent, unlike the three above it.
     */
    val backgroundFourth = Color(0x00000000)

    /**
     * Black at alpha 0x40; like borderSecond and borderFourth, its visible shade depends on what
     * lies under it.
     */
    val borderFirst = Color(0x40000000)
    val borderSecond = Color(0x1A000000)
    /**
     * Same value as brandThird and interactiveFirst, just as borderFifth matches feedbackFifth.
     */
    val borderThird = Color(0xFF009EE3)
    val borderFourth = Color(0x8C000000)
    val borderFifth = Color(0xFFF23D4F)
    val borderSixth = Color(0xFFFFFFFF)

    val lineFirst = Color(0x1A000000)
    val lineSecond = Color(0x26000000)
    val lineThird = Color(0x40000000)
    val lineFourth = Color(0xFFFFFFFF)

    val brandFirst = Color(0xFFFFE600)
    val brandSecond = Color(0xFF333333)
    val brandThird = Color(0xFF009EE3)
    val brandFourth = Color(0xFFFFD900)

    val feedbackFirst = Color(0xFF00A650)
    val feedbackSecond = Color(0xFFE5F6ED)
    val feedbackThird = Color(0xFFFF7733)
    val feedbackFourth = Color(0xFFFFF1EB)
    val feedbackFifth = Color(0xFFF23D4F)
    val feedbackFifthContrast = Color(0xFFFFFFFF)
    val feedbackSixth = Color(0xFFFEECEE)
    val feedbackSixthContrast = Color(0xFF333333)
    val feedbackSeventh = Color(0xFF3483FA)
    val feedbackSeventhContrast = Color(0xFFFFFFFF)
    val feedbackEighth = Color(0xFFE3EDFB)
    val feedbackNinth = Color(0xFFFFFFFF)
    val feedbackTenth = Color(0xFF00853F)
    val feedbackEleventh = Color(0xFFC35A26)
    val feedbackTwelfth = Color(0xFFCC1F30)
    val feedbackThirteenth = Color(0xFF2968C8)

    val interactiveFirst = Color(0xFF009EE3)
    val interactiveSecond = Color(0xFF007EB5)
    val interactiveThird = Color(0xFF005F88)
    /**
     * The accent blue of interactiveFirst at rising alpha (0x1A, 0x33, 0x4D), so these three tint
     * whatever is behind them.
     */
    val interactiveFourth = Color(0x1A009EE3)
    val interactiveFifth = Color(0x33009EE3)
    val interactiveSixth = Color(0x4D009EE3)
    /**
     * Black at rising alpha, from 0x0A up to 0xE6; surfaceTone shares interactiveSeventh's value.
     */
    val interactiveSeventh = Color(0x0A000000)
    val interactiveEighth = Color(0x12000000)
    val interactiveNinth = Color(0x1A000000)
    val interactiveTenth = Color(0xE6000000)

    val surfaceTone = Color(0x0A000000)
    val gradientTone = Color(0x1A000000)
    /**
     * White with alpha 0xB3, a translucent tint.
     */
    val glassTint = Color(0xB3FFFFFF)
}

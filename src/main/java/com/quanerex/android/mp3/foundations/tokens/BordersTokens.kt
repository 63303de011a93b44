package com.quanerex.android.mp3.foundations.tokens

import androidx.compose.ui.unit.dp

object BordersTokens {
    val Radius100 = 2.dp
    val Radius200 = 4.dp
    val Radius300 = 8.dp
    val Radius400 = 12.dp
    val Radius500 = 16.dp
    val Radius600 = 20.dp
    /**
     * 9999 dp exceeds any component's size; Compose rounded shapes clamp it, giving a pill shape.
     */
    val Radius700 = 9999.dp

    val Radius0 = 0.dp

    val Width0 = (-1f).dp
    val Width100 = 1f.dp
    val Width150 = 1.5f.dp
    val Width200 = 2f.dp
}

/*
 * Defines fixed corner-radius and border-width sizes in Compose dp units as read-only singleton
 * properties, with no shared state or required call order.
 */
package com.quanerex.android.mp3.foundations.tokens

import androidx.compose.ui.unit.dp

object BordersTokens {
    val radius100 = 2.dp
    val radius200 = 4.dp
    val radius300 = 8.dp
    val radius400 = 12.dp
    val radius500 = 16.dp
    val radius600 = 20.dp
    val radius700 = 9999.dp

    val radius0 = 0.dp

    val width0 = (-1f).dp
    val width100 = 1f.dp
    val width150 = 1.5f.dp
    val width200 = 2f.dp
}

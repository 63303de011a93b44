package com.quanerex.android.congrats.v2.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/**
 * How a detail row lines up its thumbnail and texts: at the top when the texts are taller than
 * the thumbnail, centred otherwise.
 */
enum class AlignmentConfig(
    val rowAlignment: Alignment.Vertical,
    val columnArrangement: Arrangement.Vertical
) {
    TOP(Alignment.Top, Arrangement.Top),
    CENTER(Alignment.CenterVertically, Arrangement.Center)
}

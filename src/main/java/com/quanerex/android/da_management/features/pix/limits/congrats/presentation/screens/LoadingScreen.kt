/*
 * Full-screen loading view: a box fills all available space, is painted with the theme's primary
 * background colour, and centres a large circular progress indicator.
 */
package com.quanerex.android.da_management.features.pix.limits.congrats.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicator
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicatorProperties
import com.quanerex.android.mp3.components.progressindicator.circular.FujiProgressIndicatorCircularSize
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
fun LoadingScreen() {
    // The box takes the whole screen, so the background hides whatever would otherwise show behind
    // the spinner.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = FujiTheme.colors.backgroundPrimary),
        contentAlignment = Alignment.Center
    ) {
        // The spinner is centred by the box's contentAlignment, not by its own modifier.
        FujiProgressIndicator.Circular(
            properties = FujiProgressIndicatorProperties.Circular(
                size = FujiProgressIndicatorCircularSize.LARGE
            )
        )
    }
}

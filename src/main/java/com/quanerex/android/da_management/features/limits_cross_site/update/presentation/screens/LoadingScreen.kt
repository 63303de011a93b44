/*
 * Shows a full-screen loading view: a box filling all available space, painted with the theme's
 * primary background color, with one large circular progress indicator centered in it. It takes no
 * parameters and keeps no state.
 */
package com.quanerex.android.da_management.features.limits_cross_site.update.presentation.screens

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

/**
 * Loading screen
 *
 */
@Composable
internal fun LoadingScreen() {
    // Modifier order matters here: background comes after fillMaxSize, so the color covers the
    // whole filled area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(FujiTheme.colors.backgroundPrimary),
        contentAlignment = Alignment.Center
    ) {
        FujiProgressIndicator.Circular(
            FujiProgressIndicatorProperties.Circular(
                size = FujiProgressIndicatorCircularSize.LARGE
            )
        )
    }
}

/*
 * Provides one shared composable lambda that draws a full-screen loading screen: an extra-large
 * circular progress indicator centred on the theme's primary background colour. Because it is a
 * val inside an object, every caller reuses the same lambda instance instead of building a new
 * one.
 */
package com.quanerex.android.instore.framework.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircular
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes.components.theme.AndesTheme

object ISLoadingViewSingletons {
    /**
     * The Box fills all the space it is given, so the background covers the area behind it while
     * loading.
     */
    val loadingViewContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AndesTheme.colors.background.primary),
            contentAlignment = Alignment.Center
        ) {
            AndesProgressIndicatorCircular(
                size = AndesProgressIndicatorCircularSize.xLarge()
            )
        }
    }
}

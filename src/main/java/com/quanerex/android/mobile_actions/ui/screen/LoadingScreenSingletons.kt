/*
 * Holds one shared composable lambda that draws a large, accent-colored circular progress
 * indicator centered in all the space it is given, for use as a loading screen.
 */
package com.quanerex.android.mobile_actions.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicator
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicatorProperties
import com.quanerex.android.mp3.components.progressindicator.circular.FujiProgressIndicatorCircularColor
import com.quanerex.android.mp3.components.progressindicator.circular.FujiProgressIndicatorCircularSize

internal object LoadingScreenSingletons {
    /**
     * This is a val on an object, so every caller gets the same lambda instance, created when the
     * object is first accessed.
     */
    val loadingScreenLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier.Companion.fillMaxSize(),
            contentAlignment = Alignment.Companion.Center
        ) {
            FujiProgressIndicator.Circular(
                properties = FujiProgressIndicatorProperties.Circular(
                    size = FujiProgressIndicatorCircularSize.LARGE,
                    color = FujiProgressIndicatorCircularColor.ACCENT
                )
            )
        }
    }
}

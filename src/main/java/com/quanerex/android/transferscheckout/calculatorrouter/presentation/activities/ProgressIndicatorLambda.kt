/*
 * Draws the content that is passed into the loading view. A large circular indicator sits centered
 * on the theme's primary background, which fills all the space it is given. No state is read, so a
 * single object instance serves every caller.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.activities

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
 * Full-screen loading content: a large circular progress indicator
 * centered on the primary background color.
 */
object ProgressIndicatorLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // fillMaxSize together with center alignment keeps the indicator in the middle however
        // large the parent's space is.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(FujiTheme.colors.backgroundPrimary),
            contentAlignment = Alignment.Center
        ) {
            // Only the size is set, so the indicator's other properties keep their default values.
            FujiProgressIndicator.Circular(
                properties = FujiProgressIndicatorProperties.Circular(
                    size = FujiProgressIndicatorCircularSize.LARGE
                )
            )
        }
    }
}

/*
 * Shows a circular progress spinner centered in a Box that takes the caller's modifier. The
 * caller's modifier sets the area, and the spinner sits in its middle.
 */
package com.quanerex.android.cardform.restyle.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicator
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicatorProperties
import com.quanerex.android.mp3.components.progressindicator.circular.FujiProgressIndicatorCircularSize

@Composable
fun ProgressCircularIndicator(
    modifier: Modifier,
    size: FujiProgressIndicatorCircularSize? = FujiProgressIndicatorCircularSize.LARGE,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The size defaults to LARGE, and a null size is passed to the indicator properties
        // unchanged.
        FujiProgressIndicator.Circular(
            properties = FujiProgressIndicatorProperties.Circular(
                size = size
            ),
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

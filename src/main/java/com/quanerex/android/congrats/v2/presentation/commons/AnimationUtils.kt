/*
 * Fades and slides Compose content vertically in when visible becomes true and out when it becomes
 * false, with a set duration, entry delay and dp offset.
 */
package com.quanerex.android.congrats.v2.presentation.commons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

object AnimationUtils {
    @Composable
    internal fun AnimatedElement(visible: Boolean, durationMillis: Int, delayMillis:Int, offsetDp: Int, content: @Composable () -> Unit) {
        // At density 2, 20 dp becomes 40 px; the slide lambdas ignore the content height and
        // always use this fixed offset.
        val offsetPx = with(LocalDensity.current) { offsetDp.dp.roundToPx() }
        // Only entry waits delayMillis; exit starts at once.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(tween(durationMillis, delayMillis))
                    + slideInVertically(tween(durationMillis, delayMillis)) { offsetPx },
            exit = fadeOut(tween(durationMillis, 0))
                    + slideOutVertically(tween(durationMillis, 0)) { offsetPx },
            content = { content() }
        )
    }
}

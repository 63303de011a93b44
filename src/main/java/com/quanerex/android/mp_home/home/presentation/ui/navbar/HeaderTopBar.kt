/*
 * Builds the header row from left to right: a profile avatar, an optional search bar and optional
 * action buttons. All three are driven by one progress value, which is eased once and then passed
 * to each of them. Without search properties, progress has no effect on the avatar or the buttons:
 * they keep full opacity and skip their fraction layouts.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar

import android.view.animation.PathInterpolator
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import com.quanerex.android.mp.toolkit.util.FractionLayoutLambda
import com.quanerex.android.mp.toolkit.util.thenIf
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
fun HeaderTopBar(
    properties: HeaderTopBarProperties,
    progress: Float,
    height: Dp,
    modifier: Modifier = Modifier
) {
    // Android's cubic Bézier interpolator with control points (0.4, 0) and (0.2, 1); it maps 0 to
    // 0 and 1 to 1, moving slowly at both ends.
    val interpolator = remember { PathInterpolator(0.4f, 0f, 0.2f, 1f) }
    val easing = remember { Easing { interpolator.getInterpolation(it) } }
    // The eased value replaces the raw progress everywhere below, so the search bar and the fades
    // all follow the same curve.
    val correctedProgress = easing.transform(progress)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .padding(horizontal = FujiTheme.spacing.spacing400),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Profile area.
        val modifierProfileProgress =
            Modifier.layout(remember(correctedProgress) { FractionLayoutLambda(correctedProgress, 2) })
        // Weight 1f lets the avatar take all leftover width, which pushes the search bar and the
        // buttons to the end of the row despite Arrangement.Start.
        HeaderProfileAvatar(
            profile = properties.profileProperties,
            modifier = Modifier
                .weight(1f)
                .thenIf({ modifierProfileProgress }, properties.searchProperties != null)
                .graphicsLayer {
                    // With a search bar present, progress 0 makes the avatar fully transparent and
                    // progress 1 makes it opaque; otherwise alpha stays at its default.
                    if (properties.searchProperties != null) {
                        alpha = correctedProgress
                    }
                }
        )
        // Main search bar component.
        properties.searchProperties?.let {
            // Receives the eased progress rather than the raw value.
            HeaderSearch(
                properties = it,
                progress = correctedProgress
            )
        }
        // Optional buttons if any.
        val modifierActionsProgress =
            Modifier.layout(remember(correctedProgress) { FractionLayoutLambda(correctedProgress, 3) })
        // Buttons appear only when the properties are non-null and their list is non-empty.
        properties.buttonsProperties
            ?.takeIf {
                it.buttons.isNotEmpty()
            }?.let { buttonsProperties ->
                HeaderButtons(
                    properties = buttonsProperties,
                    modifier = Modifier
                        .thenIf({ modifierActionsProgress }, properties.searchProperties != null)
                        .graphicsLayer {
                            // Same fade as the avatar, applied only when a search bar exists.
                            if (properties.searchProperties != null) {
                                alpha = correctedProgress
                            }
                        }
                )
            }
    }
}

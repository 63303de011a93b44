/*
 * Renders a small circular dot badge inside a named performance trace keyed by the properties,
 * with a preview for the tooling. The caller's modifier is extended with skeleton support, a
 * theme-derived fill and a fixed 8dp size.
 */
package com.quanerex.android.mp3.components.badge.dot

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.badge.getBackgroundColor
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
fun FujiBadgeDot(
    properties: FujiBadgeProperties.Dot,
    modifier: Modifier = Modifier,
) = FujiComposePerformance.Trace("FujiBadgeDot", properties) {
    // One shape object feeds both the skeleton modifier and the background, so the placeholder and
    // the filled dot share the same circle outline.
    val shape = CircleShape
    Box(
        modifier =
        modifier
            .fujiSkeletonable(shape)
            .background(color = properties.getBackgroundColor(FujiTheme.colors), shape = shape)
            .size(8.dp),
    )
}

@Preview
@Composable
private fun Preview() =
    FujiView {
        FujiBadgeDot(properties = FujiBadgeProperties.Dot())
    }

/*
 * Turns a MarkArrowConfig into pixel start and end offsets, shifted by the configured paddings and
 * the caller's top and bottom offsets. It then draws the arrow across the full available area
 * through CoachMarkArrowDrawer, tagged "coach_arrow" for tests.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import com.mercadopago.android.moneyout.commons.extensions.toPx
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models.MarkArrowConfig

@Composable
internal fun CoachMarkArrow(
    topOffset: Float = 0f,
    bottomOffset: Float = 0f,
    markArrowConfig: MarkArrowConfig
) {
    val style = markArrowConfig.settings
    val arrowHeight = style.arrowHeight.toPx() + style.endPadding.toPx()
    // startPadding is added and then subtracted, so it cancels out, leaving y = start.y +
    // arrowHeight + endPadding + topOffset + bottomOffset. For example, 100 + 16 + 8 + 10 + 0 =
    // 134.
    val startOffset = Offset(
        x = markArrowConfig.startCoordinates.x,
        y = markArrowConfig.startCoordinates.y +
            (arrowHeight + style.startPadding.toPx() + topOffset + bottomOffset) -
            style.startPadding.toPx()
    )
    val endingOffset =
        Offset(
            x = markArrowConfig.endingCoordinates.x,
            y = markArrowConfig.endingCoordinates.y + style.endPadding.toPx() + topOffset
        )

    // Keyed on the computed offsets and the config, so the drawer is rebuilt only when a position
    // or setting changes. The ending offset is passed in the drawer's start slot, so the chevron
    // head is drawn at endingOffset.
    val onDraw = remember(style, markArrowConfig, endingOffset, startOffset) {
        CoachMarkArrowDrawer(markArrowConfig, style, endingOffset, startOffset)
    }
    Canvas(modifier = Modifier.fillMaxSize().testTag("coach_arrow"), onDraw = onDraw)
}

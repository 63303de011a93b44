@file:JvmName("AndesBottomSheetNoModalKt")
package com.quanerex.android.andes.components.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetScope
import com.quanerex.android.andes.components.bottomsheet.header.DragIndicator
import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue
import com.quanerex.android.andes.components.bottomsheet.state.BottomSheetState
import com.quanerex.android.andes.components.bottomsheet.state.rememberAndesBottomSheetState
import com.quanerex.android.andes.components.commons.mergeStyles
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * A bottom sheet without scrim or dialog: it sits at the bottom of its parent, over the parent's
 * other content, and the screen behind it stays usable. It is dragged between the anchors of
 * [state]: Collapsed (moved fully below its own bottom edge), Expanded (fully shown) and, unless
 * the state skips it and when the sheet is taller than half its parent, PartiallyExpanded (its
 * upper half shown). Once shown and then back at Collapsed, [onDismissRequest] runs.
 *
 * @param state The sheet's state; expanding, collapsing and hiding from code go through it.
 * @param modifier The modifier to apply to the sheet.
 * @param firstElementExpanded Whether the sheet opens fully expanded even when it has a partially
 * expanded anchor.
 * @param headerContent Drawn above the content, with a [BottomSheetScope] on this sheet.
 * @param bottomSheetHeight The sheet's maximum height, or Dp.Unspecified for the theme's.
 * @param bottomSheetMinHeight The sheet's minimum height, or Dp.Unspecified for none.
 * @param onDismissRequest Called once the sheet has been hidden after being shown.
 * @param swipeEnabled Whether the sheet can be dragged between its anchors by the user.
 */
@Composable
fun AndesBottomSheetNoModal(
    modifier: Modifier = Modifier,
    firstElementExpanded: Boolean = false,
    headerContent: (@Composable BottomSheetScope.() -> Unit)? = null,
    state: BottomSheetState = rememberAndesBottomSheetState(),
    bottomSheetHeight: Dp = Dp.Unspecified,
    bottomSheetMinHeight: Dp = Dp.Unspecified,
    onDismissRequest: () -> Unit = {},
    swipeEnabled: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The heights are a partial style laid over the theme's no-modal style.
    val style = mergeStyles(
        BottomSheetLocals.LocalBottomSheetStyle,
        AndesBottomSheetStyle(height = bottomSheetHeight, minHeightBottomSheet = bottomSheetMinHeight)
    )
    val scope = rememberCoroutineScope()
    val currentOnDismiss by rememberUpdatedState(onDismissRequest)
    val hideSheet: () -> Unit = remember(state, scope) { { scope.launch { state.hide() } } }
    val sheetScope = remember(state, hideSheet) { BottomSheetScope(state, hideSheet) }
    val draggableState = state.draggableState
    var sheetHeight by remember { mutableIntStateOf(0) }

    // Hidden after having been shown: the sheet is gone, so the caller drops it.
    LaunchedEffect(state) {
        var shown = false
        snapshotFlow { draggableState.currentValue }.collect { value ->
            if (value != AndesBottomSheetStateValue.Collapsed) {
                shown = true
            } else if (shown) {
                currentOnDismiss()
            }
        }
    }

    BoxWithConstraints(Modifier.fillMaxSize()) {
        val parentHeight = constraints.maxHeight.toFloat()
        // The style's top padding is the gap the sheet leaves above itself at full height.
        val topGap = style.topPadding.takeUnless { it.value.isNaN() } ?: 0.dp
        val availableHeight = maxHeight - topGap
        val sheetMaxHeight =
            if (style.maxHeight.value.isNaN()) availableHeight else min(style.maxHeight, availableHeight)
        val sheetMinHeight =
            if (style.minHeight.value.isNaN()) 0.dp else min(style.minHeight, sheetMaxHeight)
        val offset = draggableState.offset.takeUnless { it.isNaN() } ?: sheetHeight.toFloat()
        val shadowElevation = style.shadowElevation.takeUnless { it.value.isNaN() } ?: 0.dp

        Column(
            modifier = modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .heightIn(min = sheetMinHeight, max = sheetMaxHeight)
                .onSizeChanged { size ->
                    sheetHeight = size.height
                    val height = size.height.toFloat()
                    draggableState.updateAnchors(
                        DraggableAnchors {
                            AndesBottomSheetStateValue.Collapsed at height
                            if (!state.skipPartiallyExpanded && height > parentHeight / 2) {
                                AndesBottomSheetStateValue.PartiallyExpanded at height / 2
                            }
                            AndesBottomSheetStateValue.Expanded at 0f
                        }
                    )
                }
                .offset { IntOffset(0, offset.roundToInt()) }
                .anchoredDraggable(draggableState, Orientation.Vertical, enabled = swipeEnabled)
                .shadow(
                    elevation = shadowElevation,
                    shape = style.shape,
                    ambientColor = style.shadowColor.takeOrElse { Color.Black },
                    spotColor = style.shadowColor.takeOrElse { Color.Black }
                )
                .clip(style.shape)
                .background(style.backgroundColor.takeOrElse { Color.White })
                .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)),
        ) {
            // The handle sits centred in a strip of the style's indicator height.
            val stripHeight = style.dragIndicatorHeight.takeUnless { it.value.isNaN() } ?: 16.dp
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(stripHeight),
                contentAlignment = Alignment.Center
            ) {
                sheetScope.DragIndicator(
                    width = 32.dp,
                    height = 4.dp,
                    horizontalPadding = 0.dp,
                    verticalPadding = 0.dp,
                    shape = style.dragIndicatorShape,
                    color = style.dragIndicatorColor.takeOrElse { Color.Gray },
                )
            }
            headerContent?.invoke(sheetScope)
            Column(Modifier.padding(bottom = style.bottomPadding.takeUnless { it.value.isNaN() } ?: 0.dp)) {
                content()
            }
        }
    }

    // Opens once the sheet has been measured and its anchors are known.
    LaunchedEffect(state, sheetHeight > 0) {
        if (sheetHeight > 0 && draggableState.currentValue == AndesBottomSheetStateValue.Collapsed) {
            draggableState.animateTo(
                if (!firstElementExpanded && state.hasPartiallyExpandedState()) {
                    AndesBottomSheetStateValue.PartiallyExpanded
                } else {
                    AndesBottomSheetStateValue.Expanded
                }
            )
        }
    }
}

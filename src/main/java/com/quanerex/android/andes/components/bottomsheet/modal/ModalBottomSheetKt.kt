@file:JvmName("ModalBottomSheetKt")
package com.quanerex.android.andes.components.bottomsheet.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheetStyle
import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetScope
import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The modal sheet behind AndesBottomSheet: a full-screen dialog with a scrim, and the sheet at the
 * bottom of it, dragged between its anchors by [config]'s draggable state. Collapsed is the sheet
 * moved fully below the screen, Expanded is the sheet fully shown, and PartiallyExpanded (unless
 * the config skips it) shows the sheet's upper half. The sheet opens to PartiallyExpanded when it
 * has that anchor, else to Expanded; once it comes back to Collapsed (hidden from code, dragged
 * down, or dismissed by the scrim or back), [onDismiss] runs.
 *
 * @param title the pane title read by accessibility services.
 * @param isDismissible whether a tap on the scrim or back hides the sheet.
 * @param windowInsets the insets kept clear below the content.
 * @param isDraggable whether the sheet follows vertical drags.
 * @param header drawn above the content, with a [BottomSheetScope] on this sheet.
 * @param style the merged sheet style (colours, shape, heights, paddings, scrim opacities).
 * @param showDragIndicator whether the handle is drawn at the top of the sheet.
 */
@Composable
fun ModalBottomSheet(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    config: BottomSheetModalConfig,
    title: String?,
    isDismissible: Boolean,
    windowInsets: @Composable () -> WindowInsets,
    isDraggable: Boolean,
    header: (@Composable BottomSheetScope.() -> Unit)?,
    style: AndesBottomSheetStyle,
    showDragIndicator: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    val scope = rememberCoroutineScope()
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    val hideSheet: () -> Unit = remember(config, scope) { { scope.launch { config.hide() } } }
    val sheetScope = remember(config, hideSheet) { BottomSheetScope(config, hideSheet) }
    val draggableState = config.draggableState
    var sheetHeight by remember { mutableIntStateOf(0) }

    // Hidden after having been shown: the sheet is gone, so the caller drops it.
    LaunchedEffect(config) {
        var shown = false
        snapshotFlow { draggableState.currentValue }.collect { value ->
            if (value != AndesBottomSheetStateValue.Collapsed) {
                shown = true
            } else if (shown) {
                currentOnDismiss()
            }
        }
    }

    Dialog(
        onDismissRequest = { if (isDismissible) hideSheet() },
        properties = DialogProperties(
            dismissOnBackPress = isDismissible,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        BoxWithConstraints(Modifier.fillMaxSize()) {
            val screenHeight = constraints.maxHeight.toFloat()
            val offset = draggableState.offset.takeUnless { it.isNaN() } ?: screenHeight
            val expanded = draggableState.currentValue == AndesBottomSheetStateValue.Expanded
            val scrimOpacity = if (expanded) style.expandedScrimOpacity else style.scrimOpacity
            // The scrim fades with the sheet: fully shown at the sheet's open position.
            val shownFraction = if (sheetHeight > 0) (1f - offset / sheetHeight).coerceIn(0f, 1f) else 0f
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = scrimOpacity.takeUnless { it.isNaN() }?.times(shownFraction) ?: 0f))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = isDismissible,
                        onClick = hideSheet,
                    )
            )
            Column(
                modifier = modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .heightIn(max = if (style.maxHeight.value.isNaN()) maxHeight else style.maxHeight)
                    .onSizeChanged { size ->
                        sheetHeight = size.height
                        val height = size.height.toFloat()
                        draggableState.updateAnchors(
                            DraggableAnchors {
                                AndesBottomSheetStateValue.Collapsed at height
                                if (!config.skipPartiallyExpanded && height > screenHeight / 2) {
                                    AndesBottomSheetStateValue.PartiallyExpanded at height / 2
                                }
                                AndesBottomSheetStateValue.Expanded at 0f
                            }
                        )
                    }
                    .offset { IntOffset(0, offset.roundToInt()) }
                    .anchoredDraggable(draggableState, Orientation.Vertical, enabled = isDraggable)
                    .clip(style.shape)
                    .background(style.backgroundColor.takeOrElse { Color.White })
                    .semantics { title?.let { paneTitle = it } }
                    .padding(top = style.topPadding.takeUnless { it.value.isNaN() } ?: 0.dp)
                    .windowInsetsPadding(windowInsets()),
            ) {
                if (showDragIndicator) DragIndicator(style)
                header?.invoke(sheetScope)
                content()
            }
        }
    }

    // Opens once the sheet has been measured and its anchors are known.
    LaunchedEffect(config, sheetHeight > 0) {
        if (sheetHeight > 0 && draggableState.currentValue == AndesBottomSheetStateValue.Collapsed) {
            draggableState.animateTo(
                if (config.hasPartiallyExpandedState()) {
                    AndesBottomSheetStateValue.PartiallyExpanded
                } else {
                    AndesBottomSheetStateValue.Expanded
                }
            )
        }
    }
}

/** The handle at the top of the sheet, in the style's indicator colour and shape. */
@Composable
private fun ColumnScope.DragIndicator(style: AndesBottomSheetStyle) {
    val containerHeight = style.dragIndicatorHeight.takeUnless { it.value.isNaN() } ?: 16.dp
    Box(
        Modifier
            .fillMaxWidth()
            .height(containerHeight),
        contentAlignment = Alignment.Center,
    ) {
        val alpha = style.dragIndicatorAlpha.takeUnless { it.isNaN() } ?: 1f
        Box(
            Modifier
                .size(width = 32.dp, height = 4.dp)
                .clip(style.dragIndicatorShape)
                .background(style.dragIndicatorColor.takeOrElse { Color.Gray }.copy(alpha = alpha))
        )
    }
}

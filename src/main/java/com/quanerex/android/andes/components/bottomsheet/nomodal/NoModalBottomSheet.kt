/*
 * Draws a draggable sheet card at the top centre of a full-size Box, where dragging, nested
 * scrolling and flinging all act on the shared BottomSheetState's draggableState.
 * NoModalBottomSheet builds two dismiss callbacks in a remembered coroutine scope and passes them,
 * with the styling and slots, to NoModalBottomSheetContent, which composes the card. Each callback
 * launches a coroutine and calls onDismissRequest once that job completes, whether it finished or
 * was cancelled. Inside the card, a Column stacks a drag indicator or spacer, an optional header,
 * and then the caller's content.
 */
package com.quanerex.android.andes.components.bottomsheet.nomodal

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.zIndex
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheetStyle
import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetScope
import com.quanerex.android.andes.components.bottomsheet.base.bottomSheetDraggable
import com.quanerex.android.andes.components.bottomsheet.header.DragIndicator
import com.quanerex.android.andes.components.bottomsheet.modal.DraggableDeltaHandler
import com.quanerex.android.andes.components.bottomsheet.modal.Header
import com.quanerex.android.andes.components.bottomsheet.modal.ModalBottomSheetContentContainer
import com.quanerex.android.andes.components.bottomsheet.modal.ModalBottomSheetNestedScrollConnection
import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue
import com.quanerex.android.andes.components.bottomsheet.state.BottomSheetState
import com.quanerex.android.andes.components.utils.dropShadow
import com.quanerex.android.andes.components.utils.pxToDp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun NoModalBottomSheet(
    onDismissRequest: () -> Unit,
    isDraggable: Boolean,
    sheetState: BottomSheetState,
    modifier: Modifier,
    contentWindowInsets: @Composable () -> WindowInsets,
    style: AndesBottomSheetStyle,
    showDragIndicator: Boolean,
    header: @Composable (BottomSheetScope.() -> Unit)?,
    content: @Composable ColumnScope.() -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Remembered on sheetState, scope and onDismissRequest, so the lambda is rebuilt only when one
    // of them changes; invokeOnCompletion also runs on cancellation, so onDismissRequest still
    // fires if the collapse animation is interrupted.
    val animateToDismiss: () -> Unit = remember(sheetState, scope, onDismissRequest) {
        {
            scope.launch {
                sheetState.animateTo(AndesBottomSheetStateValue.Collapsed)
            }.invokeOnCompletion { onDismissRequest() }
        }
    }
    // Takes the release or fling velocity and settles the draggable state with it, then calls
    // onDismissRequest when settling ends, whichever anchor it settles on.
    val settleToDismiss: (Float) -> Unit = remember(sheetState, scope, onDismissRequest) {
        {
            scope.launch {
                sheetState.draggableState.settle(it)
            }.invokeOnCompletion { onDismissRequest() }
        }
    }
    // The full-size Box supplies the BoxScope that NoModalBottomSheetContent needs to align the
    // sheet within the whole available area.
    Box(
        Modifier.fillMaxSize()
    ) {
        NoModalBottomSheetContent(
            onDismiss = onDismissRequest,
            scope = scope,
            animateToDismiss = animateToDismiss,
            settleToDismiss = settleToDismiss,
            modifier = modifier,
            sheetState = sheetState,
            isDraggable = isDraggable,
            contentWindowInsets = contentWindowInsets,
            showDragIndicator = showDragIndicator,
            header = header,
            style = style,
            content = content
        )
    }
}

@Composable
internal fun BoxScope.NoModalBottomSheetContent(
    onDismiss: () -> Unit,
    scope: CoroutineScope,
    animateToDismiss: () -> Unit,
    settleToDismiss: (velocity: Float) -> Unit,
    modifier: Modifier = Modifier,
    sheetState: BottomSheetState,
    isDraggable: Boolean,
    contentWindowInsets: @Composable () -> WindowInsets,
    showDragIndicator: Boolean,
    header: (@Composable BottomSheetScope.() -> Unit)?,
    style: AndesBottomSheetStyle,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Shared receiver for DragIndicator and the argument for Header, so both act on the same sheet
    // state and dismiss callback.
    val bottomSheetScope = remember {
        BottomSheetScope(sheetState, onDismiss)
    }

    // Pixel value shared with DraggableDeltaHandler, which can write it; the Column reads it as
    // bottom padding, so each change recomposes that padding.
    val offsetHeight = remember { mutableStateOf(0F) }
    // Kept as a key of the handler's remember, so the handler is rebuilt when the density changes.
    val density = LocalDensity.current

    // The shadow comes before the clip so it draws outside the shape, and the clip comes before
    // the background so the colour fills only the shape.
    val backgroundCardModifier = Modifier
        .dropShadow(
            shape = style.shape,
            color = style.shadowColor,
            blurRadius = style.shadowElevation,
            borderWidth = style.borderWidth
        )
        .clip(style.shape)
        .background(style.backgroundColor)

    // The width is capped before fillMaxWidth, so the sheet fills the width up to the cap; with a
    // 600dp cap on a 900dp-wide Box, it is 600dp wide and centred at the top.
    val bottomSheetModifier = modifier
        .widthIn(max = style.maxHeight)
        .fillMaxWidth()
        .align(Alignment.TopCenter)

    // Keyed only on sheetState; while content scrolls it reports the sheet offset clamped to zero
    // or more, and it passes flings to settleToDismiss.
    val nestedScrollConnection = remember(sheetState) {
        ModalBottomSheetNestedScrollConnection(
            anchoredDraggableState = sheetState.draggableState,
            onContentScrolling = { sheetState.draggableState.requireOffset().coerceAtLeast(0f) },
            onFling = settleToDismiss,
            orientation = Orientation.Vertical
        )
    }

    // Rebuilt when style, sheetState or density changes, and shares offsetHeight with the Column
    // padding below.
    val draggableDeltaHandler = remember(style, sheetState, density) {
        DraggableDeltaHandler(
            1,
            offsetHeight,
            style,
            sheetState,
            density
        )
    }

    // The gesture modifiers come before the background and inset padding, so drags register over
    // the whole card; the draggable is gated by isDraggable and starts at once when anchors exist.
    ModalBottomSheetContentContainer(
        modifier = bottomSheetModifier
            .nestedScroll(nestedScrollConnection)
            .bottomSheetDraggable(
                sheetState.draggableState,
                Orientation.Vertical,
                draggableDeltaHandler
            )
            .draggable(
                state = sheetState.draggableState.draggableState,
                orientation = Orientation.Vertical,
                enabled = isDraggable,
                startDragImmediately = sheetState.draggableState.anchors != null,
                onDragStopped = { velocity -> settleToDismiss(velocity) }
            )
            .then(backgroundCardModifier)
            .windowInsetsPadding(contentWindowInsets())
            .semantics {},
        shape = style.shape,
        color = style.backgroundColor
    ) {
        // The bottom padding follows offsetHeight, converted to dp, and imePadding keeps the
        // content above the keyboard.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = offsetHeight.value.pxToDp())
                .imePadding(),
            verticalArrangement = Arrangement.Top,
        ) {
            // zIndex 1 draws the indicator above later siblings such as the header; without an
            // indicator, a Spacer keeps a gap at the top.
            if (showDragIndicator) {
                Box(
                    modifier = Modifier
                        .zIndex(1f)
                        .align(Alignment.CenterHorizontally)
                ) {
                    bottomSheetScope.DragIndicator(
                        height = style.dragIndicatorHeight,
                        horizontalPadding = style.horizontalPadding,
                        verticalSpacing = style.verticalSpacing,
                        innerItemsSpacing = style.itemSpacing,
                        shape = style.dragIndicatorShape,
                        border = style.borderColor
                    )
                }
            } else {
                Spacer(modifier = Modifier.height(style.bottomPadding))
            }
            // Composed only when a header slot is given; it receives animateToDismiss, so closing
            // from the header animates to Collapsed before the dismiss request is made.
            header?.let {
                Header(
                    sheetState,
                    sheetState.draggableState,
                    animateToDismiss,
                    scope,
                    bottomSheetScope,
                    it
                )
            }
            // Caller content comes last, below the indicator and header, in the Column's scope.
            content()
        }
    }
}

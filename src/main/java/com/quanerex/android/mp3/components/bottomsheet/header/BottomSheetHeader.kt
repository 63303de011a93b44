/*
 * Renders the top of a bottom sheet and its optional title row, and wires the drag handle to the
 * sheet state. BottomSheetHeader stacks an optional drag indicator above a row holding a back
 * icon, caller content and a close button, all sized and coloured from the style. The indicator
 * toggles the shared FujiBottomSheetState by launching suspend calls in a composition-scoped
 * coroutine scope. It also exposes a custom accessibility action that collapses a visible sheet
 * and requests dismissal once it is hidden. Test tags are set as resource IDs so UI tests can find
 * each part.
 */
package com.quanerex.android.mp3.components.bottomsheet.header

import android.graphics.BlurMaskFilter
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.mp3.components.R
import com.quanerex.android.mp3.components.bottomsheet.BottomSheetCloseButton
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetState
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetStateValue
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetTitleProperties
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetType
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.title.FujiTitle
import com.quanerex.android.mp3.foundations.FujiTheme
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

@Composable
fun BottomSheetHeader(
    state: FujiBottomSheetState,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    showDragIndicator: Boolean = true,
    showBackButton: Boolean = false,
    showCloseButton: Boolean = false,
    onBackClick: () -> Unit = { },
    onCloseClick: () -> Unit = { },
    style: BottomSheetHeaderStyle = BottomSheetHeaderStyle.default(),
    content: (@Composable () -> Unit)? = null
) {
    val shouldDrawShadow by remember {
        derivedStateOf {
            false
        }
    }

    Column(
        modifier = modifier
            .then(
                if (shouldDrawShadow) Modifier.dropShadow(
                    shape = style.size.shadowShape,
                    color = style.color.shadowColor,
                    blur = style.size.shadowElevation,
                    offsetY = style.size.shadowOffsetY
                ) else Modifier
            )
            .background(style.color.background)
            .semantics { applyHeaderTestTag() }
            .then(
                if (content == null && !showBackButton && !showCloseButton && !showDragIndicator) {
                    Modifier
                } else {
                    Modifier.padding(
                        start = style.size.paddingStart,
                        end = style.size.paddingEnd
                    )
                }
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The state and dismiss callback go only to the indicator, so the handle is the only part
        // of the header that changes the sheet's state.
        if (showDragIndicator) {
            DragIndicator(
                width = style.size.dragIndicatorWidth,
                height = style.size.dragIndicatorHeight,
                horizontalPadding = style.size.dragIndicatorHorizontalPadding,
                verticalPadding = style.size.dragIndicatorVerticalPadding,
                shape = style.size.dragIndicatorShape,
                color = style.color.dragIndicatorColor,
                state = state,
                onDismissRequest = onDismissRequest
            )
        }

        // SpaceBetween pushes the close button to the end edge even when there is no content box
        // to take up the middle.
        Row(
            modifier = Modifier
                .padding(
                    top = style.size.getPaddingTop(showDragIndicator),
                    bottom = style.size.getPaddingBottom(showDragIndicator)
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showBackButton) {
                // Remembered so the same interaction source survives recomposition; indication =
                // null means taps on the back icon show no ripple.
                val interactionSource = remember { MutableInteractionSource() }
                AndesIcon(
                    icon = Icons.Back,
                    contentDescription = stringResource(R.string.mp3_components_back),
                    modifier = Modifier
                        .alignBy(FirstBaseline)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            role = Role.Button,
                            onClick = onBackClick
                        )
                        .semantics { applyBackButtonSemantics() },
                    size = style.size.backIconSize,
                    tint = style.color.backIconTint
                )
                // The gap sits after the back icon, so it only exists when that icon is shown.
                Spacer(Modifier.width(style.size.spacingHorizontal))
            }

            if (content != null) {
                // weight(1f) gives the content all width left over after the icons.
                // alignBy(FirstBaseline) lines its first text baseline up with the icons'.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .alignBy(FirstBaseline)
                ) {
                    content()
                }
            }

            if (showCloseButton) {
                // The gap is placed before the close button, so it appears whenever the button
                // does, even with no content to its left.
                Spacer(Modifier.width(style.size.spacingHorizontal))
                BottomSheetCloseButton(
                    onClick = onCloseClick,
                    modifier = Modifier.alignBy(FirstBaseline),
                    color = style.color.closeIconTint,
                    size = style.size.closeIconSize
                )
            }
        }
    }
}

@Composable
fun BottomSheetHeaderTitle(
    type: FujiBottomSheetType,
    modifier: Modifier = Modifier,
    properties: FujiBottomSheetTitleProperties? = null
) {
    // Lays out a full-width row with the title on the left and, for non-modal sheets, action
    // buttons at the end, spaced by the theme's spacing200.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing200),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (properties != null) {
            FujiTitle(
                properties = properties.toFujiTitleProperties(),
                modifier = Modifier.weight(1f)
            )
        } else {
            // An empty weighted spacer keeps the buttons pushed to the end when there is no title.
            Spacer(modifier = Modifier.weight(1f))
        }

        // Only the NoModal type carries buttons; the secondary one is placed before the primary,
        // and either may be absent.
        if (type is FujiBottomSheetType.NoModal) {
            type.secondaryButton?.let {
                FujiButton.Action(
                    properties = it,
                    modifier = Modifier
                )
            }
            type.primaryButton?.let {
                FujiButton.Action(
                    properties = it,
                    modifier = Modifier
                )
            }
        }
    }
}

/**
 * Draws the handle as a clipped, filled box that toggles the sheet on tap and carries
 * accessibility labels and actions.
 */
@Composable
private fun DragIndicator(
    width: Dp,
    height: Dp,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    shape: androidx.compose.ui.graphics.Shape,
    color: Color,
    state: FujiBottomSheetState,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()
    val expandLabel = stringResource(R.string.mp3_components_bottom_sheet_expand)
    val collapseLabel = stringResource(R.string.mp3_components_bottom_sheet_collapse)
    val dragHandlerLabel = stringResource(R.string.mp3_components_bottom_sheet_drag_handler)
    // Rebuilt on every composition, so the action label reflects isExpanded as read during this
    // composition.
    val actions = dragIndicatorA11yActions(
        onDismissRequest,
        state,
        scope,
        expandLabel,
        collapseLabel
    )
    // Keyed on state and scope so the click lambda is only recreated when one of them changes.
    val onClick = remember(state, scope) {
        { toggleSheetState(state, scope) }
    }
    // The state description names the current state, while the click label names the opposite
    // action. For example, when the sheet is expanded, the state reads as the expand label and the
    // click is announced with the collapse label.
    val userSemantics = if (state.isExpanded) expandLabel else collapseLabel
    val actionSemantics = if (state.isExpanded) collapseLabel else expandLabel
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
            .clip(shape)
            .background(color)
            .size(width, height)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClickLabel = actionSemantics,
                role = Role.Button,
                onClick = onClick
            )
            .semantics { applyDragIndicatorSemantics(userSemantics, actions, dragHandlerLabel) }
    )
}

/**
 * Launches rather than awaits, so it returns at once while the sheet animates in the given scope.
 */
private fun toggleSheetState(
    state: FujiBottomSheetState,
    scope: CoroutineScope
) {
    when (state.currentValue) {
        // Every value other than EXPANDED moves the sheet to fully expanded.
        FujiBottomSheetStateValue.COLLAPSED,
        FujiBottomSheetStateValue.PARTIALLY_EXPANDED,
        FujiBottomSheetStateValue.INITIALLY_EXPANDED -> scope.launch {
            state.expand()
        }
        // An expanded sheet drops back to partial expansion, not to collapsed.
        FujiBottomSheetStateValue.EXPANDED -> scope.launch {
            state.partialExpand()
        }
    }
}

private fun dragIndicatorA11yActions(
    onDismissRequest: () -> Unit,
    state: FujiBottomSheetState,
    scope: CoroutineScope,
    expandLabel: String,
    collapseLabel: String
): List<CustomAccessibilityAction> = listOf(
    CustomAccessibilityAction(
        label = if (state.isExpanded) collapseLabel else expandLabel,
        action = { toggleSheetOnAccessibilityAction(state, scope, onDismissRequest) }
    )
)

/**
 * Returns true to tell the accessibility service the action was handled, whichever branch ran.
 */
private fun toggleSheetOnAccessibilityAction(
    state: FujiBottomSheetState,
    scope: CoroutineScope,
    onDismissRequest: () -> Unit
): Boolean {
    if (state.isVisible) {
        // invokeOnCompletion runs whether the collapse finishes normally, fails or is cancelled,
        // so the visibility check after it always takes place.
        scope.launch { state.collapse() }.invokeOnCompletion {
            onSheetVisibilityError(state, onDismissRequest, it)
        }
    } else {
        scope.launch { state.expand() }
    }
    return true
}

// Requests dismissal once collapsing has finished and the sheet is no longer visible.
private fun onSheetVisibilityError(
    state: FujiBottomSheetState,
    onDismissRequest: () -> Unit,
    throwable: Throwable?
) {
    if (!state.isVisible) {
        onDismissRequest()
    }
}

// Draws a blurred, offset copy of the shape's outline behind the content.
private fun Modifier.dropShadow(
    shape: androidx.compose.ui.graphics.Shape,
    color: Color = Color.Black.copy(alpha = 0.25f),
    blur: Dp = 4.dp,
    offsetY: Dp = 4.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 0.dp
) = drawBehind {
    with(size) {
        // Spread only grows the width and height, so the extra area extends to the right and
        // bottom. For example, a 100×40 px node with 4 dp spread at density 2 gives a 108×48 px
        // outline.
        val shadowWidth = width + spread.toPx()
        val shadowHeight = height + spread.toPx()

        // The outline is rebuilt from the shape on each draw, so it follows the node's current
        // size and layout direction.
        val shadowOutline = shape.createOutline(
            size = Size(shadowWidth, shadowHeight),
            layoutDirection = layoutDirection,
            density = this@drawBehind
        )

        val paint = Paint()
        paint.color = color

        // The blur mask is only set for a positive radius; with zero blur the outline is drawn
        // with a hard edge.
        if (blur.toPx() > 0) {
            paint.asFrameworkPaint().maskFilter = BlurMaskFilter(
                blur.toPx(),
                BlurMaskFilter.Blur.NORMAL
            )
        }

        drawIntoCanvas { canvas ->
            canvas.save()
            canvas.translate(offsetX.toPx(), offsetY.toPx())
            canvas.drawOutline(shadowOutline, paint)
            canvas.restore()
        }
    }
}

/**
 * Public so tests can look up the header parts by these tag strings.
 */
const val BottomSheetHeaderTag = "HeaderTag"
const val BottomSheetDragIndicatorTag = "DragIndicator"
const val BottomSheetBackTag = "BackTag"
const val BottomSheetCloseTag = "CloseTag"

private fun SemanticsPropertyReceiver.applyHeaderTestTag() {
    // Exposing test tags as resource IDs lets UI Automator-style tests find the node by its tag.
    this.testTagsAsResourceId = true
    this.testTag = BottomSheetHeaderTag
}

private fun SemanticsPropertyReceiver.applyBackButtonSemantics() {
    this.testTagsAsResourceId = true
    this.testTag = BottomSheetBackTag
}

/**
 * Sets the description, state, custom actions and test tag on the handle in one semantics block,
 * so screen readers announce all of them together.
 */
private fun SemanticsPropertyReceiver.applyDragIndicatorSemantics(
    stateDescription: String,
    actions: List<CustomAccessibilityAction>,
    contentDescription: String
) {
    this.stateDescription = stateDescription
    this.customActions = actions
    this.contentDescription = contentDescription
    this.testTagsAsResourceId = true
    this.testTag = BottomSheetDragIndicatorTag
}

/*
 * Draws a bottom sheet's drag handle as a tappable bar and gives accessibility services the same
 * toggle. The composable reads the scope's visibility on each recomposition to choose labels and
 * state text, builds one custom accessibility action from dragIndicatorA11yActions, and attaches a
 * click handler. Both paths launch expand or collapse on one coroutine scope tied to the
 * composition, and each decides the direction from isVisible at the moment it runs.
 */
package com.quanerex.android.andes.components.bottomsheet.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.AndesComponentStringIds
import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Drag handle that toggles the sheet. Only the accessibility action calls the scope's dismissCallback, and
 * only after a collapse leaves the sheet hidden.
 */
@Composable
internal fun BottomSheetScope.DragIndicator(
    modifier: Modifier = Modifier,
    width: Dp,
    height: Dp,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    shape: Shape,
    color: Color,
) {
    // The scope is the sheet's handle: it tells whether the sheet shows and expands or collapses it.
    val state = this
    // Jobs launched here are cancelled when the handle leaves composition, so an unfinished expand
    // or collapse stops with it.
    val coroutineScope = rememberCoroutineScope()
    val expandLabel = stringResource(id = AndesComponentStringIds.andes_components_bottomsheet_expand)
    val collapseLabel = stringResource(id = AndesComponentStringIds.andes_components_bottomsheet_collapse)
    val semanticsRole = stringResource(id = AndesComponentStringIds.andes_components_bottomsheet_drag_handler)

    // The label names the action the user will trigger, so a visible sheet offers collapse and a
    // hidden one offers expand.
    val a11yActionLabel = if (state.isVisible()) collapseLabel else expandLabel

    // Rebuilt on every recomposition, so its label and lambda follow the current visibility and
    // dismissCallback.
    val expandCustomAction = CustomAccessibilityAction(
        label = a11yActionLabel,
        action = dragIndicatorA11yActions(
            state = state,
            coroutineScope = coroutineScope,
            onDismiss = dismissCallback,
        ),
    )

    val expandCustomActions = listOf(expandCustomAction)

    // Keyed only on the scope and coroutine scope, and it reads isVisible when invoked rather than
    // when remembered, so it stays correct without being recreated; unlike the accessibility
    // action, a click never calls dismissCallback.
    val toggleState: () -> Unit = remember(this, coroutineScope) {
        {
            if (!state.isVisible()) {
                coroutineScope.launch { state.expand() }
            } else {
                coroutineScope.launch { state.collapse() }
            }
        }
    }

    // This reports the current state, the opposite word of the action label: a visible sheet reads
    // as expanded while its action reads collapse.
    val mergedDescription = if (state.isVisible()) {
        stringResource(id = AndesComponentStringIds.andes_components_bottomsheet_expanded)
    } else {
        stringResource(id = AndesComponentStringIds.andes_components_bottomsheet_collapsed)
    }

    // Padding comes before clip and background, so it stays outside the coloured shape; indication
    // null means a tap draws no ripple.
    Box(
        modifier = modifier
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
            .clip(shape = shape)
            .background(color = color)
            .size(width = width, height = height)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClickLabel = if (state.isVisible()) collapseLabel else expandLabel,
                role = Role.Button,
                onClick = toggleState,
            )
            .semantics {
                stateDescription = mergedDescription
                customActions = expandCustomActions
                contentDescription = semanticsRole
            },
    )
}

/**
 * Collapses a visible sheet, notifying the dismissal once it is no longer visible, or expands a hidden one.
 */
private fun dragIndicatorA11yActions(
    state: BottomSheetScope,
    coroutineScope: CoroutineScope,
    onDismiss: () -> Unit,
): () -> Boolean = {
    if (state.isVisible()) {
        // invokeOnCompletion also runs if the job is cancelled, so visibility is checked again and
        // dismissal fires only when the sheet really ended hidden.
        coroutineScope.launch { state.collapse() }.invokeOnCompletion {
            if (!state.isVisible()) {
                onDismiss()
            }
        }
    } else {
        // The lambda returns true on both branches, reporting the action handled before the
        // launched job finishes.
        coroutineScope.launch { state.expand() }
    }
    true
}

/*
 * Tooltip composables that draw an anchor and, when asked, a styled label box in a popup placed
 * next to it. AndesTooltip reads its visibility from a TooltipSyncState and routes each dismissal
 * through AndesTooltipSync before calling the caller's callback. AndesTooltipBase merges the
 * tooltip style, builds an AndesTooltipPositionProvider from the alignment, arrow height and
 * offset, and hosts the label in a Popup. AndesTooltipTest takes visibility as a plain Boolean and
 * draws the same label box, either inline or through AndesTooltipBase.
 */
package com.quanerex.android.andes.components.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.quanerex.android.andes.components.R
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import kotlinx.coroutines.launch

/**
 * The anchor is always composed; the tooltip popup exists only while the shared state reports it
 * visible.
 */
@Composable
fun AndesTooltip(
    tooltipState: TooltipSyncState,
    alignment: AndesTooltipAlignment = AndesTooltipAlignment.Top,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    focusable: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    offset: DpOffset? = null,
    style: AndesTooltipStyle? = LocalTooltipStyle.current,
    anchor: @Composable () -> Unit
) {
    // The scope is cancelled when this composable leaves composition, which also cancels any
    // dismissal still running.
    val coroutineScope = rememberCoroutineScope()

    Box(modifier = Modifier) {
        anchor()

        // Once visibility.value turns false, AndesTooltipBase leaves composition and its Popup is
        // removed.
        if (tooltipState.visibility.value) {
            AndesTooltipBase(
                modifier = modifier,
                onDismiss = {
                    coroutineScope.launch {
                        // The caller's onDismiss runs right after this launch, so it may run
                        // before the dismissal has finished.
                        AndesTooltipSync.dismiss(tooltipState)
                    }
                    onDismiss?.invoke()
                },
                enabled = focusable,
                visible = dismissOnClickOutside,
                offset = offset,
                alignment = alignment,
                style = style,
                label = label
            )
        }
    }
}

/**
 * Both callers pass their flags through positionally: enabled becomes the popup's focusable flag
 * and visible becomes dismissOnClickOutside.
 */
@Composable
private fun AndesTooltipBase(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    enabled: Boolean,
    visible: Boolean,
    offset: DpOffset? = null,
    alignment: AndesTooltipAlignment,
    style: AndesTooltipStyle? = LocalTooltipStyle.current,
    label: @Composable () -> Unit
) {
    // The explicit style is combined with the locally provided tooltip style and the default, so a
    // null style still yields a complete style.
    val mergedStyle = mergeStyles(
        LocalTooltipStyle,
        AndesTooltipStyle.default(),
        style
    )
    // This resource string is the label of the accessibility close action below.
    val labelContentDescription = stringResource(id = R.string.andes_components_string_close)
    // The provider is rebuilt only when the alignment, the gap or the offset changes.
    val gap = mergedStyle.size.arrowHeight
    val positionProvider = remember(alignment, gap, offset) {
        AndesTooltipPositionProvider(
            alignment = alignment,
            gap = gap,
            offset = offset
        )
    }

    // The popup calls onDismissRequest on outside clicks only when dismissOnClickOutside is true.
    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = onDismiss,
        properties = PopupProperties(
            focusable = enabled,
            dismissOnClickOutside = visible
        )
    ) {
        val size = mergedStyle.size
        Box(
            modifier = modifier
                .background(
                    color = mergedStyle.backgroundColor,
                    shape = size.cornerRadius
                )
                .padding(
                    start = size.arrowWidth,
                    top = size.horizontalPadding,
                    end = size.arrowHeight,
                    bottom = size.verticalPadding
                )
                .semantics(mergeDescendants = true) {
                    // This lets accessibility-service users close the tooltip without tapping
                    // outside it.
                    customActions = listOf(
                        CustomAccessibilityAction(label = labelContentDescription) {
                            onDismiss()
                            // Returning true reports the action as handled.
                            true
                        }
                    )
                },
            contentAlignment = Alignment.Center
        ) {
            // The label inherits the size's text style in the theme's inverse text color, so plain
            // text children need no styling of their own.
            CompositionLocalProvider(
                LocalAndesTextStyle provides
                    size.textStyle.copy(color = AndesTheme.colors.text.inverse)
            ) {
                label()
            }
        }
    }
}

/**
 * This variant has no shared sync state; what it shows depends only on the visible argument.
 */
@Composable
fun AndesTooltipTest(
    visible: Boolean,
    alignment: AndesTooltipAlignment = AndesTooltipAlignment.Top,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    dismissible: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    offset: DpOffset? = null,
    style: AndesTooltipStyle? = LocalTooltipStyle.current,
    anchor: @Composable () -> Unit
) {
    val mergedStyle = mergeStyles(
        LocalTooltipStyle,
        AndesTooltipStyle.default(),
        style
    )

    Box(modifier = Modifier) {
        // In this branch the label box is drawn inline in the layout, with no popup and no anchor.
        if (visible) {
            val size = mergedStyle.size
            Box(
                modifier = modifier
                    .background(
                        color = mergedStyle.backgroundColor,
                        shape = size.cornerRadius
                    )
                    .padding(
                        start = size.arrowWidth,
                        top = size.horizontalPadding,
                        end = size.arrowHeight,
                        bottom = size.verticalPadding
                    ),
                contentAlignment = Alignment.Center
            ) {
                CompositionLocalProvider(
                    LocalAndesTextStyle provides
                        size.textStyle.copy(color = AndesTheme.colors.text.inverse)
                ) {
                    label()
                }
            }
        } else {
            anchor()

            // Dismissal here only forwards to onDismiss; nothing in this function changes what is
            // shown.
            AndesTooltipBase(
                modifier = modifier,
                onDismiss = { onDismiss?.invoke() },
                enabled = enabled,
                visible = dismissible,
                offset = offset,
                alignment = alignment,
                style = style,
                label = label
            )
        }
    }
}

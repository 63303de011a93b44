/*
 * Shows a label in a popup next to an anchor composable, styled from a merged tooltip style.
 * AndesTooltip composes the popup only while the shared sync state reports it visible. On
 * dismissal it asks AndesTooltipSync to dismiss that state in a coroutine, then calls the caller's
 * callback. AndesTooltipBase holds the work both public functions share: style merging, a
 * remembered position provider keyed by anchor id and offset, and a Popup whose label box carries
 * an accessibility close action. AndesTooltipTest drives visibility from a plain flag instead of
 * the sync state.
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
import kotlinx.coroutines.launch

@Composable
fun AndesTooltip(
    tooltipState: TooltipSyncState,
    anchorId: Int,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    visible: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    offset: DpOffset? = null,
    style: AndesTooltipStyle2? = LocalTooltipStyle.current,
    anchor: @Composable () -> Unit
) {
    // This scope is tied to this composition, so a dismiss launched from it is cancelled if the
    // tooltip leaves composition before it runs.
    val coroutineScope = rememberCoroutineScope()

    Box(modifier = Modifier) {
        anchor()

        // The anchor is always drawn, but the popup is composed only while
        // tooltipState.visibility.value is true, so dismissing through the sync state removes it.
        if (tooltipState.visibility.value) {
            AndesTooltipBase(
                modifier = modifier,
                onDismiss = {
                    coroutineScope.launch {
                        // Launching does not make the caller wait, so onDismiss below runs without
                        // waiting for this dismiss to finish.
                        AndesTooltipSync.dismiss(tooltipState)
                    }
                    onDismiss?.invoke()
                },
                enabled = enabled,
                visible = visible,
                offset = offset,
                anchorId = anchorId,
                style = style,
                label = label
            )
        }
    }
}

@Composable
private fun AndesTooltipBase(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    enabled: Boolean,
    visible: Boolean,
    offset: DpOffset? = null,
    anchorId: Int,
    style: AndesTooltipStyle2? = LocalTooltipStyle.current,
    label: @Composable () -> Unit
) {
    // The explicit style, the composition-local style and the library default are combined here,
    // so every field read below has a value even when style is null.
    val mergedStyle = mergeStyles(
        LocalTooltipStyle,
        AndesTooltipStyle2.default(),
        style
    )
    val labelContentDescription = stringResource(id = R.string.andes_components_string_close)
    // Only anchorId and offset are keys, so alignment is taken from the merged style when the
    // provider is first created for that pair and is not updated by later style changes alone.
    val positionProvider = remember(anchorId, offset) {
        AndesTooltipPositionProvider(
            anchorId = anchorId,
            alignment = mergedStyle.size.alignment,
            offset = offset
        )
    }

    // enabled controls whether the popup takes focus, and visible controls whether a click outside
    // triggers onDismissRequest, which is the same onDismiss passed in.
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
                    // Screen-reader users get a close action labelled with the localized close
                    // string, which calls the same dismiss path as an outside click.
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
            // Text inside label picks up the size's text style recoloured with the style's text
            // colour through LocalAndesTextStyle.
            CompositionLocalProvider(
                LocalAndesTextStyle provides
                    size.textStyle.copy(color = mergedStyle.textColor)
            ) {
                label()
            }
        }
    }
}

/**
 * Takes visible and dismissible as plain flags instead of a TooltipSyncState, so the caller owns
 * the tooltip's visibility.
 */
@Composable
fun AndesTooltipTest(
    visible: Boolean,
    anchorId: Int,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    dismissible: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    offset: DpOffset? = null,
    style: AndesTooltipStyle2? = LocalTooltipStyle.current,
    anchor: @Composable () -> Unit
) {
    val mergedStyle = mergeStyles(
        LocalTooltipStyle,
        AndesTooltipStyle2.default(),
        style
    )

    Box(modifier = Modifier) {
        // When visible is true, the styled label box is drawn inline in this Box, with no anchor
        // and no popup.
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
                        size.textStyle.copy(color = mergedStyle.textColor)
                ) {
                    label()
                }
            }
        } else {
            // When visible is false, the anchor is drawn and the shared popup is composed over it.
            anchor()

            AndesTooltipBase(
                modifier = modifier,
                onDismiss = { onDismiss?.invoke() },
                enabled = enabled,
                visible = dismissible,
                offset = offset,
                anchorId = anchorId,
                style = style,
                label = label
            )
        }
    }
}

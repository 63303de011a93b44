/*
 * Draws a full-width bar of top actions. AndesTopActions resolves a style, picks dismiss and
 * icon-button backgrounds from the fill mode and sizes from the size value, then passes these flat
 * values to BaseTopActions, which does the layout. BaseTopActions shows a dismiss button at the
 * end for DISMISS. For BACK it shows a back button (or custom start content) at the start and
 * optional end content at the end. Other behaviors draw nothing inside the padded box.
 */
@file:JvmName("AndesTopActionsKt")
package com.quanerex.android.andes.components.topactions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.R
import com.quanerex.android.andes.components.button.AndesButtonDefaults
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonVariant
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonStyle
import com.quanerex.android.andes.components.button.iconbutton.IconButtonLocals
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButton
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButtonBackgroundType
import com.quanerex.android.andes.components.dismissbutton.DismissButtonSize
import com.quanerex.android.andes.components.dismissbutton.DismissButtonStyle
import com.quanerex.android.andes.components.dismissbutton.LocalDismissButtonStyle

@Composable
fun AndesTopActions(
    modifier: Modifier = Modifier,
    behavior: TopActionsBehavior = TopActionsBehavior.DISMISS,
    fillMode: TopActionsFill = TopActionsFill.UNSPECIFIED,
    style: AndesTopActionsStyle = AndesTopActionsLocals.LocalTopActions.current,
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
    onAction: (TopActionsType) -> Unit = {},
) {
    // The default style is built from the behavior and fillMode arguments with DEFAULT size and
    // dismiss style. It is merged with the composition-local style and the given style, and
    // mergeStyles decides which values win.
    val mergedStyle =
        mergeStyles(
            AndesTopActionsLocals.LocalTopActions,
            AndesTopActionsStyle(
                behavior,
                fillMode,
                AndesTopActionsSize.DEFAULT,
                DismissButtonStyle.DEFAULT,
            ),
            style,
        )

    // Each branch below assigns both vals exactly once, so they can stay val without initial
    // values.
    val dismissBackground: AndesDismissButtonBackgroundType
    val buttonBackground: AndesButtonVariant
    // Only ON_FILL switches to on-fill backgrounds. UNSPECIFIED and any other fill mode get the
    // default dismiss background and the Primary button variant.
    if (mergedStyle.fillMode == TopActionsFill.ON_FILL) {
        dismissBackground = AndesDismissButtonBackgroundType.onFill()
        buttonBackground = AndesButtonVariant(AndesButtonDefaults.ON_FILL)
    } else {
        dismissBackground = AndesDismissButtonBackgroundType.default()
        buttonBackground = AndesButtonVariant.Primary
    }

    val size = mergedStyle.size
    val dismissSize: DismissButtonSize
    val iconButtonSize: AndesIconButtonSize
    // The dismiss button is one step smaller than the icon button at each size: LARGE gives small
    // and large, MEDIUM gives xSmall and medium, SMALL gives tiny and small. Any other size value
    // falls back to the LARGE pairing.
    when (size.sizeValue) {
        TopActionsSizeValue.LARGE -> {
            dismissSize = DismissButtonSize.small()
            iconButtonSize = AndesIconButtonSize.large()
        }

        TopActionsSizeValue.MEDIUM -> {
            dismissSize = DismissButtonSize.xSmall()
            iconButtonSize = AndesIconButtonSize.medium()
        }

        TopActionsSizeValue.SMALL -> {
            dismissSize = DismissButtonSize.tiny()
            iconButtonSize = AndesIconButtonSize.small()
        }

        else -> {
            dismissSize = DismissButtonSize.small()
            iconButtonSize = AndesIconButtonSize.large()
        }
    }

    // The dismiss style is layered over the given style's dismiss style, not the merged one.
    val dismissStyle =
        mergeStyles(
            LocalDismissButtonStyle,
            DismissButtonStyle(dismissBackground, dismissSize),
            style.dismissButtonStyle,
        )

    // Behavior and padding are read from the merged style rather than from the parameters
    // directly, so a style passed in can change what is shown.
    BaseTopActions(
        modifier = modifier,
        behavior = mergedStyle.behavior,
        topPadding = size.topPadding,
        startPadding = size.startPadding,
        bottomPadding = size.bottomPadding,
        endPadding = size.endPadding,
        iconSize = size.iconSize,
        buttonBackground = buttonBackground,
        iconButtonSize = iconButtonSize,
        dismissStyle = dismissStyle,
        startContent = startContent,
        endContent = endContent,
        onAction = onAction,
    )
}

/**
 * Lays out the actions inside a Box and reports taps through onAction. Only the back and dismiss
 * buttons built here call onAction; custom content must handle its own clicks.
 */
@Composable
private fun BaseTopActions(
    modifier: Modifier,
    behavior: TopActionsBehavior,
    topPadding: Dp,
    startPadding: Dp,
    bottomPadding: Dp,
    endPadding: Dp,
    iconSize: Dp,
    buttonBackground: AndesButtonVariant,
    iconButtonSize: AndesIconButtonSize,
    dismissStyle: DismissButtonStyle,
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
    onAction: (TopActionsType) -> Unit,
) {
    // NONE drops the size padding and keeps only a minimum height equal to iconSize, so an empty
    // bar still takes up vertical space. Every other behavior gets the four paddings from the
    // size.
    val paddingModifiers =
        if (behavior == TopActionsBehavior.NONE) {
            Modifier.defaultMinSize(minHeight = iconSize)
        } else {
            Modifier.padding(
                start = startPadding,
                top = topPadding,
                end = endPadding,
                bottom = bottomPadding,
            )
        }

    // The caller's modifier comes first in the chain, so its own padding or size is applied
    // outside the full width and the size padding.
    val outerModifier = modifier.fillMaxWidth().then(paddingModifiers)
    Box(modifier = outerModifier) {
        // The else branch covers NONE and any other behavior, leaving the padded or minimum-height
        // Box empty.
        when (behavior) {
            TopActionsBehavior.DISMISS -> {
                // DISMISS ignores startContent and endContent. onAction only ever receives DISMISS
                // here.
                AndesDismissButton(
                    onClick = { onAction(TopActionsType.DISMISS) },
                    contentDescription = stringResource(R.string.andes_components_close),
                    modifier = Modifier.align(Alignment.CenterEnd),
                    style = dismissStyle,
                )
            }

            TopActionsBehavior.BACK -> {
                // The provided icon-button style (quiet hierarchy, the chosen size and the
                // fill-based background) reaches the default back button and any AndesIconButton
                // placed in startContent or endContent.
                CompositionLocalProvider(
                    IconButtonLocals.LocalIconButtonSize provides
                        AndesIconButtonStyle.default().copy(
                            AndesButtonHierarchy2.quiet(),
                            iconButtonSize,
                            buttonBackground,
                        ),
                ) {
                    // Custom startContent fully replaces the back button. In that case onAction is
                    // never called with BACK from this bar.
                    if (startContent != null) {
                        Box(
                            modifier = Modifier.align(Alignment.CenterStart)
                        ) {
                            startContent()
                        }
                    } else {
                        AndesIconButton(
                            onClick = { onAction(TopActionsType.BACK) },
                            contentDescription = stringResource(R.string.andes_components_back),
                            modifier = Modifier.align(Alignment.CenterStart),
                        ) {
                            // The icon has no description of its own because the surrounding
                            // button already carries the back label for accessibility.
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null,
                            )
                        }
                    }
                    // End content is shown only in BACK mode; with DISMISS the end slot always
                    // holds the dismiss button.
                    endContent?.let {
                        Box(
                            modifier = Modifier.align(Alignment.CenterEnd),
                        ) {
                            it()
                        }
                    }
                }
            }

            else -> {
                // Do not show any content if no specific behavior is provided
            }
        }
    }
}

/*
 * Renders a modal either inline or inside a dialog, with the same layout of asset, title, close
 * button, subtitle and actions in both cases. ModalValidateBase picks the path from
 * localAndesDialog. In the dialog path, AndesModalDialogBase animates the content in after its
 * first composition. A dismiss first stores the reason and plays the exit animation, and onDismiss
 * runs only once the fade-out finishes. AndesModalContent merges the style and builds the layout
 * from the private slot composables, and joinTexts folds two text slots into one.
 */
@file:JvmName("AndesModalBaseKt")
package com.quanerex.android.andes.components.modal

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties

import com.quanerex.android.andes.components.R
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButton
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailStyle
import com.quanerex.android.andes.components.thumbnail.LocalAndesThumbnailStyle
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonStyle
import com.quanerex.android.andes.components.thumbnail.addon.LocalThumbnailAddonStyle
import com.quanerex.android.andes.components.utils.dialog.AndesDialog
import com.quanerex.android.andes.components.utils.dialog.DialogProperties2
import com.quanerex.android.andes.components.utils.dialog.localAndesDialog
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.utils.dialog.Scrim

@Composable
private fun AndesModalDialogBase(
    modifier: Modifier = Modifier,
    title: (@Composable (() -> Unit))? = null,
    actions: (@Composable (RowScope.() -> Unit))? = null,
    subtitle: (@Composable (() -> Unit))? = null,
    properties: DialogProperties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    dismissible: Boolean = false,
    alignment: Alignment? = null,
    type: AndesModalType = AndesModalType.EVENTUAL,
    asset: (@Composable (() -> Unit))? = null,
    onDismiss: (ModalDismissReason) -> Unit = { },
    contentVariation: AndesModalContentVariation = AndesModalContentVariation.none(),
    boxContent: (@Composable (BoxScope.() -> Unit))? = null,
    style: AndesModalStyle,
) {
    // Starts false so the first frame draws at alpha 0 and scale 0.92; the LaunchedEffect below
    // then flips it so both animations run toward their shown values.
    var visible by remember { mutableStateOf(false) }
    // Controls the dismiss reason so we can hold the value while animating.
    val dismissReason = remember { mutableStateOf<ModalDismissReason?>(null) }

    // Each modal type reads its default style from its own composition local.
    val applyStyle = when (type) {
        // Any type other than EVENTUAL and CONFIRMATION falls to the else branch and reads
        // LocalModalContentVariation.
        AndesModalType.EVENTUAL -> ModalCompositionLocals.LocalModalSize
        AndesModalType.CONFIRMATION -> ModalCompositionLocals.LocalModalColor
        else -> ModalCompositionLocals.LocalModalContentVariation
    }
    // The merged result goes to ContentBase, and AndesModalContent merges it once more with the
    // same local and the same parameter-built style.
    val finalStyle = mergeStyles(
        applyStyle,
        AndesModalStyle(
            size = AndesModalSize.DEFAULT,
            color = AndesModalColor.DEFAULT,
            contentVariation = contentVariation,
            dismissible = dismissible,
        ),
        style,
    )

    // The Unit key makes this run once when the dialog enters composition, so the enter animation
    // plays once and not on later recompositions.
    LaunchedEffect(Unit) {
        visible = true
    }

    // Stores the reason and starts the exit animation.
    val dismiss: (ModalDismissReason) -> Unit = remember {
        { reason ->
            dismissReason.value = reason
            // onDismiss is not called here; it waits until the alpha animation below reaches 0.
            visible = false
        }
    }

    // Fades over 300 ms; the listener acts only when the animation ends with visible false. For
    // example, a close click at time t sets the reason and hides the modal, alpha reaches 0 at
    // t+300 ms, and onDismiss then receives DismissClick.
    val alpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(
            durationMillis = 300,
            easing = if (visible) FastOutLinearInEasing else LinearOutSlowInEasing,
        ),
        finishedListener = remember(onDismiss) {
            { _: Float ->
                if (!visible) {
                    // dismiss sets the reason before it clears visible, so after any dismiss the
                    // reason is present here when the fade-out ends.
                    dismissReason.value?.let(onDismiss)
                }
            }
        },
    )

    // Uses the same 300 ms tween as alpha, so the shrink to 0.92 and the fade end together; only
    // the alpha animation triggers the callback.
    val scale by animateFloatAsState(
        targetValue = if (visible) 1f else 0.92f,
        animationSpec = tween(
            durationMillis = 300,
            easing = if (visible) FastOutLinearInEasing else LinearOutSlowInEasing,
        ),
    )

    // The null check keeps the first reason: a second back press during the exit animation does
    // not restart it. Because the reason is never cleared, every later request is ignored.
    val onDismissRequest: () -> Unit = remember(properties) {
        {
            if (properties.dismissOnBackPress && dismissReason.value == null) {
                dismiss(ModalDismissReason.BackOrOutsideClick)
            }
        }
    }

    // Outside clicks are turned off at the dialog level; ContentBase's Scrim handles them instead,
    // reading properties.dismissOnClickOutside itself.
    AndesDialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties2(
            securePolicy = properties.securePolicy,
            dismissOnBackPress = properties.dismissOnBackPress,
            dismissOnClickOutside = false,
        ),
    ) {
        // The current reason is passed down so the scrim can use the same guard, and dismiss is
        // passed as dismissState so every dismiss goes through the animated path.
        ContentBase(
            modifier = modifier,
            title = title,
            actions = actions,
            subtitle = subtitle,
            properties = properties,
            dismissible = dismissible,
            alignment = alignment,
            type = type,
            asset = asset,
            onDismiss = onDismiss,
            contentVariation = contentVariation,
            boxContent = boxContent,
            style = finalStyle,
            dimAlpha = alpha,
            scale = scale,
            visible = visible,
            dismissState = dismiss,
            reason = dismissReason.value,
        )
    }
}

@Composable
private fun ContentBase(
    modifier: Modifier = Modifier,
    title: (@Composable (() -> Unit))? = null,
    actions: (@Composable (RowScope.() -> Unit))? = null,
    subtitle: (@Composable (() -> Unit))? = null,
    properties: DialogProperties,
    dismissible: Boolean,
    alignment: Alignment? = null,
    type: AndesModalType,
    asset: (@Composable (() -> Unit))? = null,
    onDismiss: (ModalDismissReason) -> Unit,
    contentVariation: AndesModalContentVariation,
    boxContent: (@Composable (BoxScope.() -> Unit))? = null,
    style: AndesModalStyle,
    dimAlpha: Float,
    scale: Float,
    visible: Boolean,
    dismissState: (ModalDismissReason) -> Unit,
    reason: ModalDismissReason? = null,
) {
    // Later children are drawn over earlier ones, so the content sits on top of the scrim.
    Box {
        Scrim(
            AndesTheme.colors.background.overlay,
            {
                // Same guard as onDismissRequest: the click counts only if outside clicks are
                // enabled and no dismiss has started yet.
                if (properties.dismissOnClickOutside && reason == null) {
                    dismissState(ModalDismissReason.BackOrOutsideClick)
                }
            },
            visible,
        )

        // Alpha and scale are set in graphicsLayer, which changes only how the content is drawn,
        // not its measured size, so scaling to 0.92 does not move the layout.
        AndesModalContent(
            modifier = modifier
                .align(Alignment.Center)
                .graphicsLayer {
                    alpha = dimAlpha
                    scaleX = scale
                    scaleY = scale
                },
            type = type,
            contentVariation = contentVariation,
            asset = asset,
            title = title,
            subtitle = subtitle,
            actions = actions,
            onDismiss = { dismissState(it) },
            alignment = alignment,
            dismissible = dismissible,
            style = style,
            boxContent = boxContent,
        )
    }
}

@Composable
internal fun AndesModalContent(
    modifier: Modifier,
    type: AndesModalType,
    contentVariation: AndesModalContentVariation,
    asset: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    subtitle: (@Composable () -> Unit)?,
    actions: (@Composable RowScope.() -> Unit)?,
    onDismiss: (ModalDismissReason) -> Unit,
    alignment: Alignment?,
    dismissible: Boolean,
    style: AndesModalStyle,
    boxContent: (@Composable BoxScope.() -> Unit)?,
) {
    // Each modal type reads its default style from its own composition local.
    val applyStyle = when (type) {
        AndesModalType.EVENTUAL -> ModalCompositionLocals.LocalModalSize
        AndesModalType.CONFIRMATION -> ModalCompositionLocals.LocalModalColor
        else -> ModalCompositionLocals.LocalModalContentVariation
    }

    val finalStyle = mergeStyles(
        applyStyle,
        AndesModalStyle(
            size = AndesModalSize.DEFAULT,
            color = AndesModalColor.DEFAULT,
            contentVariation = contentVariation,
            dismissible = dismissible,
        ),
        style,
    )

    // Modifier order matters: the outer horizontal padding forms a margin outside the clip, the
    // clip comes before the background so the background follows the shape, and the last padding
    // insets the content inside the painted area.
    Box(
        contentAlignment = alignment ?: Alignment.TopStart,
        modifier = modifier
            .padding(horizontal = finalStyle.size.topPadding)
            .clip(finalStyle.size.shape)
            .background(finalStyle.color.titleColor)
            .padding(
                top = finalStyle.contentVariation.topSpacing,
                bottom = finalStyle.contentVariation.titleSpacing,
            ),
    ) {
        // invoke on a non-null boxContent returns Unit, so the elvis branch runs only when
        // boxContent is null; a given boxContent replaces the whole asset, body and actions
        // column.
        boxContent?.invoke(this) ?: Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier,
        ) {
            AssetContent(finalStyle, asset)
            Body(finalStyle, asset, title, subtitle, onDismiss)
            Actions(finalStyle, actions)
        }
        // With an asset, the close button is overlaid at the top end of the Box; without one, Body
        // puts it beside the title. A null dismissible throws.
        if (
            asset != null &&
            (
                finalStyle.dismissible
                    ?: throw IllegalArgumentException("This value should never be null")
            )
        ) {
            // Declared after the column, so this row is drawn over the asset; End arrangement
            // pushes the button to the right edge.
            Row(
                horizontalArrangement = Arrangement.End,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = finalStyle.contentVariation.dismissSpacing,
                        end = finalStyle.size.thumbnailMargin,
                    ),
            ) {
                CloseButton(finalStyle, onDismiss)
            }
        }
    }
}

@Composable
internal fun AssetContent(
    style: AndesModalStyle,
    content: @Composable (() -> Unit)?,
) {
    if (content != null) {
        // The thumbnail size comes from the modal size, merged into the thumbnail style already
        // provided by the composition.
        val addonStyle = AndesThumbnailAddonStyle.DEFAULT.copy(
            thumbnailStyle = LocalAndesThumbnailStyle.current.merge(
                AndesThumbnailStyle.DEFAULT.copy(
                    size = style.size.thumbnailSize,
                ),
            ),
        )
        // If an outer addon style is provided, its map is applied to this one; otherwise the style
        // built above is used as is.
        CompositionLocalProvider(
            LocalThumbnailAddonStyle provides
                addonStyle.let { LocalThumbnailAddonStyle.current?.map(it) ?: it },
        ) {
            // Fills the width and centers the asset horizontally inside it.
            BoxWithConstraints(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                content.invoke()
            }
        }
    }
}

@Composable
private fun Title(
    modifier: Modifier,
    style: AndesModalStyle,
    title: (@Composable () -> Unit)?,
) {
    if (title != null) {
        // The slot's text inherits the content variation's title style, with only the color
        // replaced.
        CompositionLocalProvider(
            LocalAndesTextStyle provides style.contentVariation.titleTextStyle.copy(
                color = style.color.bodyColor,
            ),
        ) {
            // A null centerTitle throws; true centers the title, false aligns it to the start.
            Row(
                horizontalArrangement = if (
                    style.contentVariation.centerTitle
                        ?: throw IllegalArgumentException("This value must not be null")
                ) {
                    Arrangement.Center
                } else {
                    Arrangement.Start
                },
                modifier = modifier,
            ) {
                title.invoke()
            }
        }
    }
}

@Composable
private fun Subtitle(
    style: AndesModalStyle,
    subtitle: (@Composable () -> Unit)?,
) {
    if (subtitle != null) {
        CompositionLocalProvider(
            LocalAndesTextStyle provides style.contentVariation.bodyTextStyle.copy(
                color = style.color.buttonColor,
            ),
        ) {
            // A null centerBody throws, as centerTitle does in Title.
            Row(
                horizontalArrangement = if (
                    style.contentVariation.centerBody
                        ?: throw IllegalArgumentException("This value must not be null")
                ) {
                    Arrangement.Center
                } else {
                    Arrangement.Start
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = style.size.endPadding,
                        top = style.size.bodySpacing,
                        end = style.size.titleSpacing,
                    ),
            ) {
                subtitle.invoke()
            }
        }
    }
}

@Composable
private fun Body(
    style: AndesModalStyle,
    asset: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    subtitle: (@Composable () -> Unit)?,
    onDismiss: (ModalDismissReason) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = style.contentVariation.bodySpacing),
        verticalArrangement = Arrangement.Top,
    ) {
        // Without an asset, a dismissible modal shows the close button in the title row. The Title
        // gets weight(1f), so it takes the width left after the spacer and the button.
        if (
            asset == null &&
            (
                style.dismissible
                    ?: throw IllegalArgumentException("This value should never be null")
            )
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = style.size.startPadding),
            ) {
                Title(Modifier.weight(1f), style, title)
                Spacer(Modifier.width(style.size.bottomPadding))
                CloseButton(style, onDismiss)
            }
        } else {
            // Without a close button in the row, the title spans the full width with the same
            // horizontal padding.
            Title(modifier = Modifier.fillMaxWidth().padding(horizontal = style.size.startPadding), style = style, title = title)
        }
        // The subtitle always follows the title row, whichever branch ran.
        Subtitle(style, subtitle)
    }
}

@Composable
private fun Actions(
    style: AndesModalStyle,
    actions: @Composable (RowScope.() -> Unit)?,
) {
    // A null actions slot adds nothing, including its top spacing.
    if (actions != null) {
        Row(
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = style.size.startPadding,
                    top = style.size.actionSpacing,
                    end = style.size.endPadding,
                ),
        ) {
            actions.invoke(this)
        }
    }
}

@Composable
private fun CloseButton(
    style: AndesModalStyle,
    onDismiss: (ModalDismissReason) -> Unit,
) {
    // The click always reports DismissClick; the test tag lets UI tests find the button.
    AndesDismissButton(
        onClick = {
            onDismiss.invoke(ModalDismissReason.DismissClick)
        },
        contentDescription = stringResource(id = R.string.andes_components_close),
        modifier = Modifier.testTag("closeButton"),
        backgroundType = style.contentVariation.dismissButtonBackgroundType,
        size = style.size.closeButtonSize,
        style = style.dismissButtonStyle,
    )
}

/**
 * Entry point for the modal variants: localAndesDialog decides between inline content and the
 * animated dialog.
 */
@Composable
internal fun ModalValidateBase(
    modifier: Modifier = Modifier,
    title: (@Composable (() -> Unit))? = null,
    actions: (@Composable (RowScope.() -> Unit))? = null,
    subtitle: (@Composable (() -> Unit))? = null,
    properties: DialogProperties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    dismissible: Boolean = false,
    alignment: Alignment? = null,
    type: AndesModalType = AndesModalType.EVENTUAL,
    asset: (@Composable (() -> Unit))? = null,
    onDismiss: (ModalDismissReason) -> Unit = { },
    contentVariation: AndesModalContentVariation = AndesModalContentVariation.none(),
    boxContent: (@Composable (BoxScope.() -> Unit))? = null,
    style: AndesModalStyle,
) {
    // When localAndesDialog is true, the content is drawn inline with no AndesDialog, scrim or
    // animation, so onDismiss is called at once with no exit delay and properties are not used.
    if (localAndesDialog.current) {
        AndesModalContent(
            modifier = modifier,
            type = type,
            contentVariation = contentVariation,
            asset = asset,
            title = title,
            subtitle = subtitle,
            actions = actions,
            onDismiss = onDismiss,
            alignment = alignment,
            dismissible = dismissible,
            style = style,
            boxContent = boxContent,
        )
    } else {
        // The dialog path gets properties and defers onDismiss until the exit animation ends.
        AndesModalDialogBase(
            modifier = modifier,
            title = title,
            actions = actions,
            subtitle = subtitle,
            properties = properties,
            dismissible = dismissible,
            alignment = alignment,
            type = type,
            asset = asset,
            onDismiss = onDismiss,
            contentVariation = contentVariation,
            boxContent = boxContent,
            style = style,
        )
    }
}

/**
 * The modal has one body text slot: the subtitle and the body are shown there one after the other,
 * or whichever of them is given.
 */
internal fun joinTexts(
    subtitle: (@Composable () -> Unit)?,
    body: (@Composable () -> Unit)?,
): (@Composable () -> Unit)? = when {
    // If both are null this returns body, which is null, so an empty slot stays empty. If only
    // subtitle is null, body is returned.
    subtitle == null -> body
    body == null -> subtitle
    else -> {
        {
            // When both are present, subtitle is placed above body in a single Column so they
            // share one slot.
            Column {
                subtitle()
                body()
            }
        }
    }
}

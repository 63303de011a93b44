/*
 * Draws a full-screen feedback layout whose colours, spacing and sizes all come from one resolved
 * style value passed down through every composable. The public composable merges styles, may
 * downgrade the hierarchy to quiet, and hands everything to the content composable. The content
 * composable stacks a scrolling column (header, optional badge, title, optional main and secondary
 * action slots) above a fixed-width actions area. Header chooses the status icon from the type
 * and, for filled positive screens, lays that icon over the description and erases a ring around
 * it using an offscreen layer. IconContainer draws the icon inside a circle of the hierarchy's
 * maximum size.
 */
@file:JvmName("AndesFeedbackScreenKt")
package com.quanerex.android.andes.components.feedbackscreen

import com.quanerex.android.andes.components.utils.componentName
import com.quanerex.android.andes.components.utils.ScreenDensity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.R
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.commons.assets.AndesAssetIds
import com.quanerex.android.andes.components.commons.assets.FeedbackCautionIcon
import com.quanerex.android.andes.components.commons.assets.FeedbackErrorIcon
import com.quanerex.android.andes.components.commons.assets.FeedbackPositiveIcon
import com.quanerex.android.andes.components.commons.assets.getCloseVector
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.text.LocalAndesTextStyle

/**
 * Andes composable that renders a feedback screen.
 *
 * The header, badge, title, main action button and secondary action button scroll together;
 * the actions are placed below them.
 *
 * @param onDismiss callback for dismissing the feedback screen.
 * @param title composable function for the screen title.
 * @param actions composable function for the action button(s) placed below the scrollable content.
 * @param modifier modifier to be applied to the layout.
 * @param scrollState state object that can be hoisted to control and observe scrolling.
 * @param type the type of feedback screen.
 * @param hierarchy the hierarchy of the feedback screen.
 * @param style overriden style for the feedback screen.
 * @param contentDescription the content description for the feedback screen.
 * @param description composable function shown beside the icon in the header of filled positive screens.
 * @param badge composable function for the badge.
 * @param mainActionButton composable function for the main action button.
 * @param secondaryActionButton composable function for the secondary action button.
 *
 */
@Suppress("LongMethod")
@Composable
fun AndesFeedbackScreen(
    onDismiss: () -> Unit,
    title: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    type: FeedbackScreenColor2 = FeedbackScreenColor2.Default,
    hierarchy: FeedbackScreenHierarchy = FeedbackScreenHierarchy.Default,
    style: AndesFeedbackScreenStyle? = LocalFeedbackScreen.current,
    contentDescription: String? = null,
    description: (@Composable () -> Unit)? = null,
    badge: (@Composable () -> Unit)? = null,
    mainActionButton: (@Composable () -> Unit)? = null,
    secondaryActionButton: (@Composable () -> Unit)? = null,
) {
    // Built from the type and hierarchy arguments with the default size; mergeStyles combines it
    // with the composition-local default and the style argument, and the priority among the three
    // is decided inside mergeStyles.
    val fallbackStyle = AndesFeedbackScreenStyle(type, AndesFeedbackScreenSize.default(), hierarchy)
    // Declared var because the hierarchy may be swapped for quiet just below.
    var finalStyle = mergeStyles(
        defaultStyle = LocalFeedbackScreen,
        fallbackStyle = fallbackStyle,
        overrideStyle = style,
    )
    // Filled non-positive screens and screens without a description use the quiet hierarchy.
    val isFullColoredCloseIconButton = finalStyle.hierarchy.filled &&
        finalStyle.type.name != FeedbackScreenColor2.positive().name
    // Examples: filled with caution gives quiet; filled positive with a description stays filled;
    // any type with a null description gives quiet. Afterwards a filled hierarchy only survives
    // for positive screens that have a description, which is the only case where Header draws the
    // bordered icon.
    if (isFullColoredCloseIconButton || description == null) {
        finalStyle = finalStyle.copy(
            hierarchy = FeedbackScreenHierarchy.quiet(),
        )
    }

    // The adjusted style is passed as is, and nothing further down resolves styles again.
    AndesFeedbackScreenContent(
        modifier = modifier,
        finalStyle = finalStyle,
        onDismiss = onDismiss,
        description = description,
        badge = badge,
        title = title,
        mainActionButton = mainActionButton,
        secondaryActionButton = secondaryActionButton,
        actions = actions,
        contentDescription = contentDescription,
        scrollState = scrollState,
    )
}

@Suppress("LongParameterList")
@Composable
private fun AndesFeedbackScreenContent(
    modifier: Modifier,
    finalStyle: AndesFeedbackScreenStyle,
    onDismiss: () -> Unit,
    description: (@Composable () -> Unit)?,
    badge: (@Composable () -> Unit)?,
    title: @Composable () -> Unit,
    mainActionButton: (@Composable () -> Unit)?,
    secondaryActionButton: (@Composable () -> Unit)?,
    actions: (@Composable () -> Unit)?,
    contentDescription: String?,
    scrollState: ScrollState,
) {
    // The semantics modifier is only added when a string is given, so a null leaves the column's
    // semantics untouched.
    val descriptionSemanticModifier = if (contentDescription != null) {
        Modifier.semantics { this.contentDescription = contentDescription }
    } else {
        Modifier
    }
    // The background is applied before the bottom inset padding, so it paints under the navigation
    // bar while the actions stay above it. The top inset is handled by the inner column instead.
    Column(
        modifier = componentName(
            modifier
                .fillMaxSize()
                .background(color = finalStyle.type.background),
            true,
            "AndesFeedbackScreen",
        )
            .then(descriptionSemanticModifier)
            .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Bottom)),
    ) {
        // weight(1f) gives this column only the height left after the actions are measured, which
        // keeps the actions pinned at the bottom while this part scrolls. verticalScroll follows
        // the weight so the content can be taller than that height.
        Column(
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Top))
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(scrollState)
                .padding(horizontal = finalStyle.size.paddingStart),
        ) {
            Header(
                description = description,
                finalStyle = finalStyle,
                onDismiss = onDismiss,
            )
            // The badge reads the overline style tinted with the type's accent colour, and the
            // spacer below it exists only when a badge is present.
            badge?.let {
                CompositionLocalProvider(
                    LocalAndesTextStyle provides finalStyle.size.overLineTextStyle.copy(color = finalStyle.type.accent),
                ) {
                    it.invoke()
                }
                Spacer(modifier = Modifier.height(height = finalStyle.size.spaceBelowTitle))
            }
            // The title is given the size's descriptionTextStyle through the composition local,
            // not a title-specific style.
            CompositionLocalProvider(LocalAndesTextStyle provides finalStyle.size.descriptionTextStyle) {
                title.invoke()
            }
            // The spacer precedes the main action, so no gap is left when the slot is null; the
            // slot reads the overline text style.
            mainActionButton?.let {
                Spacer(modifier = Modifier.height(height = finalStyle.size.spaceBelowDescription))
                CompositionLocalProvider(LocalAndesTextStyle provides finalStyle.size.overLineTextStyle) {
                    it.invoke()
                }
            }
            // No text style is provided here, so this slot inherits whatever LocalAndesTextStyle
            // is in scope above the screen.
            secondaryActionButton?.let {
                Spacer(modifier = Modifier.height(height = finalStyle.size.spaceAboveButton))
                it.invoke()
            }
        }
        // The public composable requires actions, so through that path this box is always
        // composed, outside the scroll area.
        actions?.let {
            Box(modifier = Modifier.fillMaxWidth()) {
                it.invoke()
            }
        }
    }
}

@Composable
private fun Header(
    description: (@Composable () -> Unit)?,
    finalStyle: AndesFeedbackScreenStyle,
    onDismiss: () -> Unit,
) {
    val type = finalStyle.type
    // The when uses equality on the style's type. Any type not equal to positive, caution or
    // negative, such as the default, falls back to the positive icon.
    val icon = when (type) {
        FeedbackScreenColor2.positive() -> AndesAssetIds.FeedbackPositiveIcon
        FeedbackScreenColor2.caution() -> AndesAssetIds.FeedbackCautionIcon
        FeedbackScreenColor2.negative() -> AndesAssetIds.FeedbackErrorIcon
        else -> AndesAssetIds.FeedbackPositiveIcon
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = finalStyle.size.headerPaddingTop, bottom = finalStyle.size.headerPaddingBottom),
    ) {
        // The hierarchy is fixed at quiet here, and the button's look comes from the style's
        // closeIconButtonStyle.
        AndesIconButton(
            onClick = onDismiss,
            contentDescription = stringResource(R.string.andes_components_close),
            modifier = Modifier.align(alignment = Alignment.TopEnd),
            size = AndesIconButtonSize.medium(),
            hierarchy = AndesButtonHierarchy2.quiet(),
            style = finalStyle.closeIconButtonStyle,
        ) {
            // The accessible label is set on the button, so the icon itself carries an empty
            // description.
            AndesIcon(
                icon = AndesAssetIds.getCloseVector(),
                contentDescription = "",
                style = finalStyle.closeIconStyle,
            )
        }
    }
    Spacer(modifier = Modifier.height(height = finalStyle.size.spaceAboveIcon))
    // This uses the same name comparison as the public composable's downgrade check, so after that
    // check the condition holds only for filled positive screens.
    val shouldRenderBorder = finalStyle.hierarchy.filled &&
        type.name == FeedbackScreenColor2.positive().name
    if (shouldRenderBorder) {
        val borderWidth = finalStyle.size.borderWidth
        // Remembered with the width as key, so the stroke is rebuilt only when borderWidth
        // changes.
        val stroke = remember(borderWidth) { Stroke(width = ScreenDensity.toPx(borderWidth)) }
        // Starts at the maximum bounds, so until the first measurement the icon is positioned as
        // if the description were that wide. Without keys, the state lives across recompositions
        // and is updated by onSizeChanged.
        val descriptionSize = remember {
            mutableStateOf(DpSize(finalStyle.size.maxWidth, finalStyle.size.maxHeight))
        }
        val density = LocalDensity.current
        // Offscreen compositing lets the icon border clear what is drawn beneath it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen },
        ) {
            Box(
                modifier = Modifier
                    .sizeIn(maxWidth = finalStyle.size.maxWidth, maxHeight = finalStyle.size.maxHeight)
                    .align(Alignment.CenterStart)
                    .onSizeChanged {
                        // Converts the measured pixel size back to dp with the current density.
                        // Writing the state triggers a recomposition that recomputes iconOffset.
                        descriptionSize.value = with(density) { DpSize(it.width.toDp(), it.height.toDp()) }
                    },
            ) {
                description?.invoke()
            }
            val iconContainerWidth = finalStyle.hierarchy.maxSize.width
            val iconOffset = remember(descriptionSize.value.width, iconContainerWidth, finalStyle.size.iconOffset) {
                // Example: description width 120dp, container width 64dp, iconOffset 8dp gives 120
                // - 32 - 8 = 80dp. The icon's left edge sits at 80dp and its centre at 112dp,
                // which is 8dp before the description's end.
                descriptionSize.value.width - iconContainerWidth / 2 - finalStyle.size.iconOffset
            }
            // The icon overlaps the end of the description when it is at least as wide as the icon container.
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .then(
                        if (description != null && descriptionSize.value.width >= iconContainerWidth) {
                            // Example: a 40dp-wide description is narrower than a 64dp container,
                            // so no offset is applied and the icon stays at the start.
                            Modifier.offset(x = iconOffset)
                        } else {
                            Modifier
                        },
                    )
                    .padding(top = finalStyle.size.iconPaddingTop)
                    .drawWithContent {
                        drawContent()
                        // drawWithContent follows the padding, so its bounds are the icon
                        // container. The circle's default radius is half the smaller side, and the
                        // stroke straddles the edge. BlendMode.Clear erases whatever lies under
                        // the ring inside the offscreen layer, including the description, so the
                        // colour has no visible effect.
                        drawCircle(color = Color.Black, style = stroke, blendMode = BlendMode.Clear)
                    },
            ) {
                IconContainer(finalStyle, icon)
            }
        }
    } else {
        // Without the border, the container is placed directly in the scrolling column at the
        // start edge.
        IconContainer(finalStyle, icon)
    }
    Spacer(
        modifier = Modifier
            .height(height = finalStyle.size.spaceAboveTitle),
    )
}

@Composable
private fun IconContainer(finalStyle: AndesFeedbackScreenStyle, icon: ImageVector) {
    Box(
        modifier = Modifier
            // Measures the container at the hierarchy's maximum size (the icon container).
            .layout { measurable, _ ->
                val containerSize = finalStyle.hierarchy.maxSize
                // Fixed constraints ignore the incoming ones, so the container is always exactly
                // the hierarchy's maxSize, and the reported layout size matches it.
                val placeable = measurable.measure(
                    Constraints.fixed(containerSize.width.roundToPx(), containerSize.height.roundToPx()),
                )
                // Reports the fixed placeable's size as this node's size and places the content at
                // the origin, so the clip and background below work on exactly the container size.
                layout(placeable.width, placeable.height) {
                    placeable.place(0, 0)
                }
            }
            .clip(shape = CircleShape)
            .background(color = finalStyle.type.primary),
        contentAlignment = Alignment.Center,
    ) {
        // The icon size comes from the size settings rather than the container, so it is centred
        // by contentAlignment inside the larger circle, and its alpha comes from the type.
        AndesIcon(
            icon = icon,
            contentDescription = null,
            size = DpSize(finalStyle.size.iconSize, finalStyle.size.iconSize),
            alpha = finalStyle.type.alpha,
        )
    }
}

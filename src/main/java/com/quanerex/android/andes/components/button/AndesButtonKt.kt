/*
 * Draws a Compose button whose colors, padding, text style and icon style come from a style built
 * by passing the composition-local style, a style made from the hierarchy, size and type
 * arguments, and the caller's style to mergeStyles. AndesButton hands every argument to
 * AndesButtonBase. AndesButtonBase resolves colors from the enabled flag and the interaction
 * source. It then fills HeadlessButton with either a circular spinner while loading, or an
 * optional determinate fill drawn behind BasicButtonContent. BasicButtonContent lays out leading
 * content, the text or progress slot, and trailing content in one row. Any progress above zero
 * swaps the text for progressContent with slide and fade animations.
 */
@file:JvmName("AndesButtonKt")
package com.quanerex.android.andes.components.button

import com.quanerex.android.andes.components.utils.componentName
import androidx.annotation.FloatRange
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

import com.quanerex.android.andes.components.button.headless.HeadlessButton
import com.quanerex.android.andes.components.button.linearprogressdeterminate.ProgressDeterminateCanvas
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.icon.AndesIconStyleLocal
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircular
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularColor
import com.quanerex.android.andes.components.text.LocalAndesTextStyle

/**
 * The AndesButton.
 *
 * @param onClick Called when the button is clicked.
 * @param modifier The modifier to be applied to the button.
 * @param loading If true, it indicates that an action is in progress, and the button will
 * display progress feedback, such as a loading indicator.
 * @param source The [MutableInteractionSource] representing the stream of interactions for
 * this button.
 * @param progressContent Slot to place progress content into the AndesButton.
 * @param leadingContent Slot to place leading content into the AndesButton.
 * @param trailingContent Slot to place trailing content into the AndesButton.
 * @param type Type of AndesButton, by default is [AndesButtonType.DEFAULT].
 * @param size Size of AndesButton, by default is [AndesButtonSize.Unspecified].
 * @param hierarchy Hierarchy of AndesButton, by default is [AndesButtonHierarchy2.DEFAULT].
 * @param style Style of AndesButton, by default is the one provided by [LocalAndesButtonStyle].
 * @param progress The value of the determinate progress indicator, between 0 and 1.
 * @param enabled Controls the enabled state of the button. When `false`, the button will not be clickable.
 * @param text Composable content for the button's text.
 */
@Composable
fun AndesButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @FloatRange(from = 0.0, to = 1.0) progress: Float = 0.0f,
    progressContent: (@Composable BoxScope.() -> Unit)? = AndesButtonDefaults.ProgressContent,
    size: AndesButtonSize = AndesButtonSize.Unspecified,
    hierarchy: AndesButtonHierarchy2 = AndesButtonHierarchy2.DEFAULT,
    loading: Boolean = false,
    style: AndesButtonStyle = LocalAndesButtonStyle.current,
    type: AndesButtonType = AndesButtonType.DEFAULT,
    enabled: Boolean = true,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    text: @Composable BoxScope.() -> Unit
) =
    AndesButtonBase(
        onClick = onClick,
        modifier = modifier,
        progress = progress,
        loading = loading,
        progressContent = progressContent,
        size = size,
        hierarchy = hierarchy,
        style = style,
        type = type,
        enabled = enabled,
        source = source,
        leadingContent = leadingContent,
        trailingContent = trailingContent,
    ) {
        // The wrapper lambda calls text with its own BoxScope receiver. That receiver is the
        // centered Box that BasicButtonContent wraps around the text slot.
        text()
    }

/**
 * AndesButtonBase passes progress here already clamped to 0..1, so any value above zero counts as
 * progress mode.
 */
@Composable
private fun BasicButtonContent(
    modifier: Modifier,
    size: AndesButtonSize,
    progressContent: (@Composable BoxScope.() -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)?,
    trailingContent: (@Composable () -> Unit)?,
    progress: Float = 0.0f,
    text: @Composable BoxScope.() -> Unit
) {
    // Uses the same rule as AndesButtonBase. For example, 0.3 hides the text and shows
    // progressContent, while 0.0 shows the text.
    val isProgress = progress > 0.0f
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Sizing the row to its maximum intrinsic width means the weighted middle box gets a width
        // derived from its content, not from all the space the parent offers.
        Row(
            modifier = Modifier
                .width(IntrinsicSize.Max),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The spacer is added only when leading content exists, so a button without an icon
            // gets no extra gap.
            leadingContent?.let {
                it()
                Spacer(modifier = Modifier.width(size.iconSpacing))
            }

            // Text and progress content overlap in this centered box, so one can animate out while
            // the other animates in at the same spot.
            Box(
                modifier = Modifier.weight(weight = 1.0f),
                contentAlignment = Alignment.Center,
            ) {
                // Both enter and exit slide over half the measured height. For a 40 px tall text,
                // the text enters from 20 px below during the 200 ms slide while fadeIn runs with
                // its default spec.
                val enterAnimationSpec =
                    slideInVertically(
                        animationSpec = tween(200),
                        initialOffsetY = { fullHeight: Int ->
                            (fullHeight * 0.5f).toInt()
                        },
                    ) + fadeIn()

                val exitAnimationSpec =
                    slideOutVertically(
                        animationSpec = tween(200),
                        targetOffsetY = { fullHeight: Int ->
                            (fullHeight * 0.5f).toInt()
                        },
                    ) + fadeOut()

                // The text is hidden while a determinate progress is shown
                androidx.compose.animation.AnimatedVisibility(
                    visible = !isProgress,
                    modifier = if (isProgress) {
                        // Clearing semantics drops the text from the accessibility tree while it
                        // is hidden or animating out under progress.
                        Modifier.clearAndSetSemantics { }
                    } else {
                        Modifier
                    },
                    enter = enterAnimationSpec,
                    exit = exitAnimationSpec,
                ) {
                    text()
                }
                // When progressContent is null, progress mode shows nothing in this box: the text
                // is still hidden.
                progressContent?.let {
                    val enterAnimationProgressSpec =
                        slideInVertically(
                            animationSpec = tween(200),
                            initialOffsetY = { fullHeight: Int ->
                                (fullHeight * 0.5f).toInt()
                            },
                        ) + fadeIn(initialAlpha = 0f)

                    // Progress content slides up and fades in on entry, but on exit it only fades
                    // over 200 ms, without sliding.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = isProgress,
                        enter = enterAnimationProgressSpec,
                        exit = fadeOut(animationSpec = tween(200)),
                    ) {
                        it()
                    }
                }
            }

            // The spacer comes before the trailing content, mirroring the leading side.
            trailingContent?.let {
                Spacer(modifier = Modifier.width(width = size.iconSpacing))
                it()
            }
        }
    }
}

/**
 * Unlike AndesButton, this function gives a default only for loading, so callers must supply every
 * other argument.
 */
@Composable
fun AndesButtonBase(
    onClick: () -> Unit,
    modifier: Modifier,
    @FloatRange(from = 0.0, to = 1.0) progress: Float,
    loading: Boolean = false,
    progressContent: (@Composable BoxScope.() -> Unit)?,
    size: AndesButtonSize,
    hierarchy: AndesButtonHierarchy2,
    style: AndesButtonStyle,
    type: AndesButtonType,
    enabled: Boolean,
    source: MutableInteractionSource,
    leadingContent: (@Composable () -> Unit)?,
    trailingContent: (@Composable () -> Unit)?,
    text: @Composable BoxScope.() -> Unit
) {

    // This style holds the explicit hierarchy, size and type arguments. mergeStyles combines it
    // with the local style and the caller's style into the style used for everything below.
    val defaultStyle =
        AndesButtonStyle(hierarchy = hierarchy, size = size, type = type)
    val mergedStyle = mergeStyles(
        LocalAndesButtonStyle, defaultStyle, style,
    )

    val hierarchyColors = mergedStyle.hierarchy
    // Clamping maps out-of-range input to the ends: 1.4 becomes 1.0 and -0.2 becomes 0.0.
    val clampedProgress = progress.coerceIn(0.0f, 1.0f)
    // After clamping, the range test always holds, so progress mode comes down to any nonzero
    // clamped value, such as 0.01.
    val isProgress = clampedProgress in 0.0f..1.0f && clampedProgress != 0.0f
    // In progress mode the background is the idle track color, so pressing or disabling the button
    // does not change it. Otherwise the background follows the enabled flag and the interaction
    // state.
    val componentColor: Color = if (isProgress) {
        hierarchyColors.resolveTrackIndicatorColor(mergedStyle.type)
            .idle
    } else {
        hierarchyColors.resolveBackgroundColor(mergedStyle.type)
            .getColorByState(enabled, source)
    }

    // PRIMARY uses the on-fill text color, SECONDARY uses the inverse on-fill color, and every
    // other type uses the plain text color. Each is then resolved for the enabled and interaction
    // state.
    val textColor: Color =
        (if (mergedStyle.type == AndesButtonType.PRIMARY) {
            hierarchyColors.onFillTextColor
        } else if (mergedStyle.type == AndesButtonType.SECONDARY) {
            hierarchyColors.onFillInverseTextColor
        } else {
            hierarchyColors.textColor
        })
            .getColorByState(enabled, source)

    val iconColor: Color = hierarchyColors
        .resolveIconColor(mergedStyle.type)
        .getColorByState(enabled, source)

    // This local shadows the size parameter, so every measurement below comes from the merged
    // style.
    val size = mergedStyle.size

    val paddingValues = PaddingValues(
        start = size.startPadding,
        top = size.topPadding,
        end = size.endPadding,
        bottom = size.bottomPadding,
    )

    // Icons receive the size's minSize and the state-resolved icon color through
    // AndesIconStyleLocal.
    val iconStyle = AndesIconStyle(size = size.minSize, color = iconColor)

    // The fill color of the determinate indicator is chosen by type, using the same PRIMARY and
    // SECONDARY split as the text color.
    val indicatorColor = if (mergedStyle.type == AndesButtonType.PRIMARY) {
        hierarchyColors.onFillBgColorLinearIndicator
    } else if (mergedStyle.type == AndesButtonType.SECONDARY) {
        hierarchyColors.onFillInverseColorLinearIndicator
    } else {
        hierarchyColors.backgroundLinearIndicator
    }
    val trackColor = hierarchyColors.resolveTrackIndicatorColor(mergedStyle.type)

    // The content name, the Button role and the minimum height are applied on top of the caller's
    // modifier.
    HeadlessButton(
        modifier = componentName(modifier, true, "AndesButton")
            .semantics { this.role = Role.Button }
            .defaultMinSize(minHeight = size.height),
        onClick = onClick,
        shape = size.shape,
        enabled = enabled,
        interactionSource = source,
        backgroundColor = componentColor,
    ) {
        // Slot content reads the resolved text and icon styles from these locals, not from
        // parameters.
        CompositionLocalProvider(
            LocalAndesTextStyle provides size.textStyle.copy(color = textColor),
            AndesIconStyleLocal provides iconStyle,
        ) {
            // While loading, only the loading indicator is shown, without trailing or leading content
            Box(contentAlignment = Alignment.Center) {
                // Loading takes precedence over progress. With loading true and progress 0.5, only
                // the spinner is drawn, but the background still uses the track color because
                // componentColor depends only on progress.
                if (loading) {
                    ProgressIndeterminate(
                        style = mergedStyle,
                        modifier = Modifier.padding(
                            start = size.innerPaddingStart,
                            top = size.innerPaddingTop,
                            end = size.innerPaddingEnd,
                            bottom = size.innerPaddingBottom,
                        ),
                        type = type
                    )
                } else {
                    if (isProgress) {
                        // matchParentSize lets the fill cover the box without adding to its size.
                        // It is drawn before the content, so it sits behind it.
                        ProgressDeterminateCanvas(
                            Modifier
                                .matchParentSize(),
                            fraction = clampedProgress,
                            backgroundColorIndicatorTrack = trackColor,
                            backgroundColorIndicator = indicatorColor
                        )
                    }
                    // The size paddings go around the whole row, and the row receives the clamped
                    // progress.
                    BasicButtonContent(
                        modifier = Modifier.padding(paddingValues),
                        size = size,
                        progressContent = progressContent,
                        leadingContent = leadingContent,
                        trailingContent = trailingContent,
                        progress = clampedProgress,
                        text = text
                    )
                }
            }
        }
    }
}

/**
 * Draws the circular spinner used while loading, coloring it from the style's hierarchy according
 * to the type.
 */
@Composable
private fun ProgressIndeterminate(style: AndesButtonStyle, modifier: Modifier, type: AndesButtonType) {
    // PRIMARY uses the ripple color, SECONDARY uses the shadow color, and every other type uses
    // the focus ring color. Only the secondary color of the indicator is set here.
    val progressIndicatorColor = when {
        type == AndesButtonType.PRIMARY -> style.hierarchy.rippleColor
        type == AndesButtonType.SECONDARY -> style.hierarchy.shadowColor
        else -> style.hierarchy.focusRingColor
    }

    // The spinner's size comes from the style's size, and its other styling comes from the style's
    // circular indicator style.
    AndesProgressIndicatorCircular(
        modifier = modifier,
        size = style.size.progressSize,
        color = AndesProgressIndicatorCircularColor(secondaryColor = progressIndicatorColor),
        style = style.progressIndicatorCircularStyle,
    )
}

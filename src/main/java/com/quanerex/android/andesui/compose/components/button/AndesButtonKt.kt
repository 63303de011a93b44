package com.quanerex.android.andesui.compose.components.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_common.T4
import com.quanerex.android.andesui.compose.components.headless.button.HeadlessButton
import com.quanerex.android.andesui.compose.components.icon.LocalIconSize
import com.quanerex.android.andesui.compose.components.progress.AndesCircularProgressIndicator
import com.quanerex.android.andesui.compose.components.progress.AndesProgressIndicatorColor
import com.quanerex.android.andesui.compose.components.progress.AndesProgressIndicatorSizes
import com.quanerex.android.andesui.compose.components.progress.AndesProgressIndicatorStyle
import com.quanerex.android.andesui.compose.components.progress.LocalProgressIndicatorStyle
import com.quanerex.android.andesui.compose.components.text.AndesTextSpacing
import com.quanerex.android.andesui.compose.components.text.LocalTextSpacing
import com.quanerex.android.andesui.compose.components.text.LocalTextStyle
import com.quanerex.android.andesui.compose.components.theme.colors.LocalAndesContentColor
import com.quanerex.android.andesui.compose.components.utils.animation.andesButtonProgressAnimationProvider

/**
 * Button style provided to the buttons of the composition.
 */
val LocalButtonStyle = staticCompositionLocalOf {
    // Static local: providing a new value recomposes the whole provided subtree. The default
    // applies when no ancestor provides a style.
    ButtonStyle(hierarchy = AndesButtonHierarchy.DEFAULT, size = AndesButtonSize.DEFAULT)
}

/**
 *
 * Function to create Button
 *
 * @param onClick Click event handler method with no arguments
 * @param modifier [Modifier] to be applied to this button
 * @param hierarchy [AndesButtonHierarchy] Hierarchy for the button
 * @param size [AndesButtonSize] Size for the button
 * @param style [ButtonStyle] Style representation for the button
 * @param enabled Controls the enabled/disabled state of the button
 * @param interactionSource the [MutableInteractionSource] representing the stream of
 * [Interaction]s for this component. You can create and pass in your own remembered
 * [MutableInteractionSource] if you want to read the [MutableInteractionSource] and customize
 * the appearance / behavior of this component in different states.
 * @param content Content within the button
 */
@Deprecated(
    message = "Deprecated. Instead you can use AndesButton with isLoading parameter.",
    level = DeprecationLevel.HIDDEN
)
/**
 * HIDDEN keeps this overload out of source resolution, so calls without isLoading pick the
 * overload below, while already-compiled callers still link. It always forwards isLoading = false.
 */
@Composable
fun AndesButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        leadingContent: @Composable (() -> Unit)? = null,
        trailingContent: @Composable (() -> Unit)? = null,
        hierarchy: AndesButtonHierarchy = AndesButtonHierarchy.DEFAULT,
        size: AndesButtonSize = AndesButtonSize.DEFAULT,
        style: ButtonStyle = LocalButtonStyle.current,
        enabled: Boolean = true,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        content: @Composable RowScope.() -> Unit,
) = AndesButtonBase(
    onClick,
    modifier,
    leadingContent,
    trailingContent,
    hierarchy,
    size,
    style,
    false,
    enabled,
    interactionSource,
    content = content)

/**
 *
 * Function to create AndesButton
 *
 * @param onClick Click event handler method with no arguments
 * @param modifier [Modifier] to be applied to this button
 * @param hierarchy [AndesButtonHierarchy] Hierarchy for the button
 * @param size [AndesButtonSize] Size for the button
 * @param style [ButtonStyle] Style representation for the button
 * @param isLoading Boolean to show the loading
 * @param enabled Controls the enabled/disabled state of the button
 * @param interactionSource the [MutableInteractionSource] representing the stream of
 * [Interaction]s for this component. You can create and pass in your own remembered
 * [MutableInteractionSource] if you want to read the [MutableInteractionSource] and customize
 * the appearance / behavior of this component in different states.
 * @param content Content within the button, is overwritten by the loading content if [isLoading] is true
 */
@Composable
fun AndesButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
    hierarchy: AndesButtonHierarchy = AndesButtonHierarchy.DEFAULT,
    size: AndesButtonSize = AndesButtonSize.DEFAULT,
    style: ButtonStyle = LocalButtonStyle.current,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit,
) = AndesButtonBase(
    onClick,
    modifier,
    leadingContent,
    trailingContent,
    hierarchy,
    size,
    style,
    isLoading,
    enabled,
    interactionSource,
    content = content)

@Composable
private fun AndesButtonBase(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
    hierarchy: AndesButtonHierarchy = AndesButtonHierarchy.DEFAULT,
    size: AndesButtonSize = AndesButtonSize.DEFAULT,
    style: ButtonStyle = LocalButtonStyle.current,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit,
) {
    val localStyle = LocalButtonStyle.current
    val sizeStyle = ButtonStyle(hierarchy = hierarchy, size = size)
    // Styles are compared by equality. An explicit style that differs from the provided one is
    // merged last, after hierarchy and size. Otherwise hierarchy and size are merged on top of the
    // provided style.
    val mergedStyle = if (style != localStyle) {
        localStyle.merge(sizeStyle).merge(style)
    } else {
        style.merge(sizeStyle)
    }

    // The same interactionSource is handed to HeadlessButton below, so the state-based background
    // and content colors follow this button's own presses.
    val backgroundColor = mergedStyle.hierarchy.background.getColorByState(
        enabled = enabled, interactionSource = interactionSource)
    val contentColor = mergedStyle.hierarchy.contentColor.getColorByState(
        enabled = enabled, interactionSource = interactionSource)
    val baseTextStyle = LocalTextStyle.current
    val mergedTextStyle = baseTextStyle.merge(mergedStyle.size.textStyle)

    val paddingValues = PaddingValues(
        start = if (leadingContent != null) {
            mergedStyle.size.horizontalPadding // Added if leading content is present
        } else {
            mergedStyle.size.iconSize // Added if leading content is not present
        },
        top = 0.dp,
        end = if (trailingContent != null) {
            mergedStyle.size.verticalPadding // Added if trailing content is present
        } else {
            mergedStyle.size.iconSpacing // Added if trailing content is not present
        },
        bottom = 0.dp,
    )

    // Both alphas can be non-zero at the same time while the transition runs, so content and
    // spinner may be drawn together.
    val buttonAnimation = andesButtonProgressAnimationProvider(isLoading)

    // The height is fixed by the size, so content cannot grow the button vertically. The semantics
    // role marks the node as a button for accessibility.
    val finalModifier = T4.a(modifier.height(mergedStyle.size.height), "AndesButton")
        .semantics { role = Role.Button }

    HeadlessButton(
        onClick,
        finalModifier,
        mergedStyle.size.shape,
        backgroundColor,
        null,
        0.dp,
        enabled,
        null,
        interactionSource,
        null,
    ) {
        // Only strokeWidth and length are taken from the size's progress style. The label style
        // and colors are rebuilt from this button's values.
        val progressSizes = mergedStyle.size.progressStyle.sizes
        // These locals reach the leading, trailing and main content and the progress indicator.
        // The indicator uses contentColor for both parts, so it tracks enabled and pressed colors
        // like the text.
        CompositionLocalProvider(
            LocalAndesContentColor provides contentColor,
            LocalTextStyle provides mergedTextStyle,
            LocalIconSize provides mergedStyle.size.spacing,
            LocalProgressIndicatorStyle provides AndesProgressIndicatorStyle(
                AndesProgressIndicatorSizes(
                    strokeWidth = progressSizes.strokeWidth,
                    length = progressSizes.length,
                    labelStyle = mergedTextStyle,
                    labelSpacing = mergedStyle.size.elevation),
                AndesProgressIndicatorColor(
                    indicatorColor = contentColor,
                    labelColor = contentColor,
                )),
        ) {
            Box(
                modifier = Modifier.padding(paddingValues),
                contentAlignment = Alignment.Center,
            ) {

                // At exactly 0 alpha the content leaves composition, so it no longer takes part in
                // layout or semantics. It does not just stay invisible.
                if (buttonAnimation.contentAlpha != 0f) {
                    BasicButtonContent(
                        modifier = Modifier
                            .offset(y = buttonAnimation.contentOffsetY)
                            .alpha(buttonAnimation.contentAlpha),
                        size = mergedStyle.size,
                        leadingContent = leadingContent,
                        trailingContent = trailingContent,
                        content = content)
                }

                // The spinner follows the same rule, so it only exists while loading or animating.
                // The centered Box stacks it over the content.
                if (buttonAnimation.progressAlpha != 0f) {
                    AndesCircularProgressIndicator(modifier = Modifier
                        .offset(y = buttonAnimation.progressOffsetY)
                        .alpha(buttonAnimation.progressAlpha))
                }
            }
        }
    }
}

@Composable
private fun BasicButtonContent(
    modifier: Modifier,
    size: AndesButtonSize,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit
) {
    // The size's minWidth and cornerRadius are merged over any inherited text spacing. They are
    // provided only around content, so leading and trailing slots keep the outer value.
    val textSpacing = LocalTextSpacing
        .current
        .merge(AndesTextSpacing(minWidth = size.minWidth, cornerRadius = size.cornerRadius))

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The gap is added only when a leading slot is present, so a button without icons has no
        // extra space at the start.
        if (leadingContent != null) {
            leadingContent()
            Spacer(modifier = Modifier.width(size.elevation))
        }

        CompositionLocalProvider(LocalTextSpacing provides textSpacing) {
            content()
        }

        // Here the gap comes before the trailing slot, keeping it between the content and the
        // slot.
        if (trailingContent != null) {
            Spacer(modifier = Modifier.width(size.elevation))
            trailingContent()
        }
    }
}

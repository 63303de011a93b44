package com.quanerex.android.andes.components.button

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.button.headless.HeadlessButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonStyle
import com.quanerex.android.andes.components.button.iconbutton.IconButtonLocals.LocalIconButtonSize
import com.quanerex.android.andes.components.commons.LocalAndesEnabled
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.icon.AndesIconStyleLocal

/**
 * Button that only shows an icon.
 *
 * @param onClick Callback to be called when the button is clicked.
 * @param contentDescription Text used by accessibility services to describe the button.
 * @param modifier Modifier applied to the button.
 * @param size Size of the button. To override an existing style, pass a AndesIconButtonStyle object
 * @param hierarchy Controls the hierarchy of this button. To override an existing style, pass a AndesIconButtonStyle object
 * @param style Object that controls the style applied to this component. It is merged with the style built
 * from size, hierarchy and variant.
 * @param variant Controls the variation of the button. To override an existing style, pass an AndesIconButtonStyle object
 * @param enabled Controls the enabled state of the button.
 * If false, this button will not be clickable and will appear disabled to accessibility services.
 * @param interactionSource MutableInteractionSource that will be used to dispatch interactions and to resolve
 * the colors of the button.
 * @param icon Icon of the button in the specified size.
 */
@Composable
public fun AndesIconButton(
    onClick: () -> Unit,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: AndesIconButtonSize = AndesIconButtonSize.Unspecified,
    hierarchy: AndesButtonHierarchy2 = AndesButtonHierarchy2.DEFAULT,
    style: AndesIconButtonStyle = LocalIconButtonSize.current,
    variant: AndesButtonVariant = AndesButtonVariant.Unspecified,
    enabled: Boolean = LocalAndesEnabled.current,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    icon: @Composable RowScope.() -> Unit,
) = AndesIconButtonBase(
    onClick = onClick,
    contentDescription = contentDescription,
    modifier = modifier,
    size = size,
    hierarchy = hierarchy,
    style = style,
    variant = variant,
    enabled = enabled,
    interactionSource = interactionSource,
    icon = { icon() },
)

/**
 * Builds the button from its parts. Size, hierarchy and variant become a base style that is merged
 * with the composition-local style and the caller's style, and every value below is read from that
 * merged result.
 */
@Composable
private fun AndesIconButtonBase(
    onClick: () -> Unit,
    contentDescription: String,
    modifier: Modifier,
    size: AndesIconButtonSize,
    hierarchy: AndesButtonHierarchy2,
    style: AndesIconButtonStyle,
    variant: AndesButtonVariant,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    icon: @Composable RowScope.() -> Unit,
) {

    val baseAndesIconButtonStyle = AndesIconButtonStyle(
        hierarchy = hierarchy,
        size = size,
        variant = variant
    )

    val genericStyle = mergeStyles(
        LocalIconButtonSize,
        baseAndesIconButtonStyle,
        style,
    )

    // The same interactionSource goes to HeadlessButton, so the container and content colors
    // follow the pressed or other states it dispatches, as well as the enabled flag.
    val containerColor = genericStyle.hierarchy.resolveBackgroundColor(genericStyle.variant.mask).getColorByState(enabled, interactionSource)

    val colorContentIcon = genericStyle.hierarchy.resolveIconColor(genericStyle.variant.mask).getColorByState(enabled, interactionSource)

    val mergedPadding = PaddingValues(
        start = genericStyle.size.paddingStart,
        end = genericStyle.size.paddingEnd,
        top = genericStyle.size.paddingTop,
        bottom = genericStyle.size.paddingBottom
    )

    // The icon is always square: iconSize is used for both width and height, so a size of 24dp
    // gives a 24dp by 24dp icon.
    val andesIconStyle = AndesIconStyle(
        DpSize(genericStyle.size.iconSize, genericStyle.size.iconSize),
        colorContentIcon
    )

    // The remember is keyed on contentDescription, so the semantics lambda is rebuilt only when
    // the description text changes. mergeDescendants is false, so child semantics are not folded
    // into this node.
    val semantics = componentName(modifier, true, "AndesIconButton")
        .semantics(mergeDescendants = false, properties = remember<SemanticsPropertyReceiver.() -> Unit>(contentDescription) {
            { this.contentDescription = contentDescription }
        })

    HeadlessButton(
        onClick = onClick,
        modifier = semantics.defaultMinSize(
            minHeight = genericStyle.size.minHeight,
            minWidth = genericStyle.size.minWidth,
        ),
        shape = genericStyle.size.shape,
        backgroundColor = containerColor,
        enabled = enabled,
        interactionSource = interactionSource,
    ) {
        // The icon gets its size and color from this local rather than from parameters, so icons
        // that read AndesIconStyleLocal match the button's size and enabled state.
        CompositionLocalProvider(AndesIconStyleLocal provides andesIconStyle) {
            BasicIconButtonContent(
                modifier = Modifier.padding(mergedPadding),
                content = icon
            )
        }
    }
}

@Composable
private fun BasicIconButtonContent(
    modifier: Modifier,
    content: @Composable RowScope.() -> Unit
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically
) {
    content()
}

@file:JvmName("AndesTextlinkKt")
package com.quanerex.android.andes.components.textlink

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.icon.LocalAndesIconStyle
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.ArrowRight

/**
 * [AndesTextlink] implementation.
 *
 * @param onClick Will be called when the user clicks the link. Note that [enabled] must be true for this to be
 * called.
 *
 * @param modifier the [Modifier] to be applied to this andesTextlink
 * @param enabled Controls the enabled state of this andesTextlink. When false, this component will not respond to user
 * input.
 * @param leadingIcon a composable that renders an [AndesIcon].
 * @param size an instance of [TextlinkSize] to define the size of this andesTextlink. By default it is set to
 * [TextlinkSize.DEFAULT].
 * @param hasTrailingIcon true = show the trailing icon, false = hide the icon.
 * @param colors an instance of [TextlinkBackgroundColors] to define the colors of this andesTextlink
 * in different states. See [TextlinkBackgroundColors.default].
 *
 * @param interactionSource the interaction source representing the stream of this andesTextlink's interactions.
 * @param style a [TextlinkStyle] merged with the style built from [size] and [colors] to customize this
 * andesTextlink. By default it is the current value of [LocalTextlinkStyle].
 * @param label the content that renders the text of this andesTextlink
 */
@Composable
fun AndesTextlink(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: @Composable (() -> Unit)? = null,
    size: TextlinkSize = TextlinkSize.DEFAULT,
    hasTrailingIcon: Boolean = true,
    colors: TextlinkBackgroundColors = TextlinkBackgroundColors.Unspecified,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    style: TextlinkStyle = LocalTextlinkStyle.current,
    label: @Composable RowScope.() -> Unit
) {
    // The style built from size and colors is merged with style, using LocalTextlinkStyle in the
    // merge, so all later size and color lookups read from localTextlinkStyle.
    val localTextlinkStyle = mergeStyles(
        LocalTextlinkStyle,
        TextlinkStyle(
            size,
            colors
        ),
        style
    )
    // Colors are resolved from the same interactionSource that the clickable uses. Since
    // indication is null, these color changes are the only pressed or disabled feedback.
    val target = localTextlinkStyle.color.textColor.getColorByState(enabled, interactionSource)
    Row(
        modifier = componentName(
            modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    onClickLabel = null,
                    role = Role.Button,
                    onClick = onClick
                ),
            true,
            "AndesTextlink"
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        leadingIcon?.let {
            // The icon reads LocalAndesIconStyle, so the size and tint provided here reach it
            // without being passed as parameters.
            CompositionLocalProvider(
                LocalAndesIconStyle provides LocalAndesIconStyle.current.copy(
                    size = localTextlinkStyle.size.size,
                    color = localTextlinkStyle.color.leadingIconColor.getColorByState(enabled, interactionSource)
                )
            ) {
                leadingIcon()
                Spacer(modifier = Modifier.width(localTextlinkStyle.size.spacing))
            }
        }
        CompositionLocalProvider(
            LocalAndesTextStyle provides localTextlinkStyle.size.textStyle.copy(
                color = target,
                textDecoration = if (hasTrailingIcon) {
                    // With the trailing arrow shown, the base decoration is used. Without the
                    // arrow, the label gets the underline decoration instead.
                    localTextlinkStyle.textDecoration.baseDecoration
                } else {
                    localTextlinkStyle.textDecoration.underlineDecoration
                }
            )
        ) {
            // Weight 1 with fill = false lets the label take only the width it needs, up to what
            // remains after the icons. A long label then shrinks instead of pushing the trailing
            // arrow out of the row.
            Row(
                modifier = Modifier.weight(
                    weight = 1f,
                    fill = false
                ),
                content = label
            )
        }
        if (hasTrailingIcon) {
            CompositionLocalProvider(
                LocalAndesIconStyle provides LocalAndesIconStyle.current.copy(
                    size = localTextlinkStyle.size.size,
                    color = localTextlinkStyle.color.leadingIconColor.getColorByState(enabled, interactionSource)
                )
            ) {
                // The trailing arrow is separated by size.gap, while the leading icon uses
                // size.spacing, so the two spacings can differ.
                Spacer(modifier = Modifier.width(localTextlinkStyle.size.gap))
                // contentDescription is null because the whole row already carries Role.Button and
                // the arrow adds no separate meaning.
                AndesIcon(
                    icon = AndesIcons.AlternateIconsSet.ArrowRight,
                    contentDescription = null,
                    style = localTextlinkStyle.trailingIconStyle
                )
            }
        }
    }
}

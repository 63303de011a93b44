/*
 * Renders a clickable row of caller-supplied text content followed by an optional chevron icon,
 * acting as an expand/collapse header. The caller owns the expanded flag: a click only reports the
 * toggled value through onExpandedChange, so the caller must pass it back as expanded. A single
 * interaction source drives both the click handling and the state-based text and icon colors. The
 * row's vertical alignment switches to top when the text layout reports more than one line.
 */
@file:JvmName("AndesExpandableSectionKt")
package com.quanerex.android.andes.components.expandablesection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.quanerex.android.andes.components.AndesComponentStringIds
import com.quanerex.android.andes.components.commons.LocalAndesEnabled
import com.quanerex.android.andes.components.commons.assets.AndesAssetIds
import com.quanerex.android.andes.components.commons.assets.buildChevronDownVector
import com.quanerex.android.andes.components.commons.assets.getChevronUpVector
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.components.utils.expandedSemantics

@Composable
fun AndesExpandableSection(
    modifier: Modifier = Modifier,
    size: AndesExpandableSectionSize = AndesExpandableSectionSize.DEFAULT,
    color: AndesExpandableSectionColor = AndesExpandableSectionColor.DEFAULT,
    style: AndesExpandableSectionStyle = LocalExpandableSectionStyle.current,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: (@Composable () -> Unit)? = null,
    showIcon: Boolean = true,
    enabled: Boolean = LocalAndesEnabled.current,
    expanded: Boolean = false,
    onExpandedChange: (Boolean) -> Unit
) {
    // Combines the style built from the size and color parameters with the custom style, and every
    // size, color and icon value below is read from the result.
    val resolvedStyle: AndesExpandableSectionStyle = LocalExpandableSectionStyle.mergeStyles(
        parameterStyle = AndesExpandableSectionStyle(size = size, color = color),
        customStyle = style
    )

    val textStyle = resolvedStyle.size.textStyle

    // Sharing interactionSource with the clickable modifier lets pressed and focused colors follow
    // actual touches on the row.
    val textColor = resolvedStyle.color.textColor.getColorByState(enabled, interactionSource)

    // The label names the action a click will perform, so an expanded section announces collapse.
    val description = if (expanded) {
        stringResource(id = AndesComponentStringIds.andes_components_string_collapse)
    } else {
        stringResource(id = AndesComponentStringIds.andes_components_string_expand)
    }

    // With indication set to null there is no ripple, and press feedback comes only from the state
    // colors.
    val clickModifier = Modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClickLabel = description,
        role = Role.Button,
        onClick = { onExpandedChange(!expanded) },
    )

    // Starts false, so the first frame is centered; a text layout with two or more lines sets it
    // to true and recomposes with Alignment.Top.
    var contentAlignedTop by remember {
        mutableStateOf(false)
    }
    val verticalAlignment = if (contentAlignedTop) {
        Alignment.Top
    } else {
        Alignment.CenterVertically
    }

    Row(
        modifier = modifier
            .then(
                clickModifier
            ).expandedSemantics(isExpanded = expanded, onExpandedChange = onExpandedChange),
        verticalAlignment = verticalAlignment
    ) {
        if (content != null) {
            // Only content that reads LocalAndesTextStyle picks up this color and the line-count
            // callback.
            CompositionLocalProvider(
                LocalAndesTextStyle provides textStyle.copy(
                    color = textColor,
                    // Top-aligns the row once the text spans several lines
                    onTextLayout = { contentAlignedTop = it.lineCount > 1 }
                )
            ) {
                // A non-filling weight lets long text wrap within the remaining width, so the icon
                // is not pushed out of the row.
                Box(
                    modifier = Modifier
                        .weight(1f, fill = false)
                ) {
                    content()
                }
            }
        }

        if (showIcon) {
            if (content != null) {
                // The spacer appears only when there is text for it to separate from the icon.
                Spacer(modifier = Modifier.width(resolvedStyle.size.spacing))
            }
            // The description is null because the row's click label and expanded semantics already
            // describe the action.
            AndesIcon(
                icon = if (expanded) {
                    AndesAssetIds.getChevronUpVector()
                } else {
                    AndesAssetIds.buildChevronDownVector()
                },
                contentDescription = null,
                size = resolvedStyle.size.size,
                color = resolvedStyle.color.iconColor.getColorByState(enabled, interactionSource),
                style = resolvedStyle.iconStyle
            )
        }
    }

}

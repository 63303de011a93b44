/*
 * Renders a stand-alone dropdown control: a Column holding an InputBase, whose field is drawn by
 * DropdownStandAloneContent and whose menu is the caller's content lambda. The size parameter
 * becomes a style of its own, which is merged with the composition-local default and the caller's
 * style. Colors and dimensions are then read from that merged style. The enabled, expanded and
 * error flags choose which colors are passed down.
 */
@file:JvmName("AndesDropdownStandAloneKt")
package com.quanerex.android.andes.components.dropdown

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.dropdown.standalone.DropdownSize
import com.quanerex.android.andes.components.dropdown.standalone.DropdownStandAloneDefaults
import com.quanerex.android.andes.components.dropdown.standalone.DropdownStandAloneStyle

/**
 * The caller owns the expanded state: this function only forwards expanded and onExpandedChange to
 * InputBase and never changes the value itself.
 */
@Composable
public fun AndesDropdownStandAlone(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    size: DropdownSize = DropdownSize.Default,
    enabled: Boolean = true,
    isError: Boolean = false,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    content: (@Composable DropdownMarker.() -> Unit)? = null,
    helperText: (@Composable () -> Unit)? = null,
    style: DropdownStandAloneStyle = DropdownStandAloneDefaults.LocalDropdownStandAloneStyle.current,
) {
    // 1. Style carrying only the given size
    val localStyle = DropdownStandAloneStyle(size = size)

    // 2. Merge Styles
    val mergedStyle = mergeStyles(
        DropdownStandAloneDefaults.LocalDropdownStandAloneStyle,
        localStyle,
        style
    )

    // The caller's modifier comes first, then the width is set to the children's minimum intrinsic
    // width, and componentName tags the result with the component's name.
    val containerModifier = componentName(
        modifier
            .width(IntrinsicSize.Min),
        true,
        "AndesDropdownStandAlone"
    )

    Column(
        modifier = containerModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both values come from the merged style, so they reflect the size, the caller's style and
        // the defaults together.
        val currentColors = mergedStyle.colors
        val currentSize = mergedStyle.size

        // label is always null here, and content draws the closed field. The caller's content
        // lambda, with DropdownMarker as receiver, is passed on as menuContent.
        InputBase(
            expanded = expanded,
            onExpandedChange = onExpandedChange,
            enabled = enabled,
            isError = isError,
            selectedBorderColor = if (enabled) currentColors.selectedText else currentColors.selectedBorder,
            label = null,
            content = {
                DropdownStandAloneContent(
                    expanded = expanded,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    helperText = helperText,
                    enabled = enabled,
                    textColor = currentSize.textColor,
                    disabledTextColor = if (enabled) currentColors.disabledText else currentColors.disabledBorder,
                    thumbnailSize = currentSize.thumbnailSize,
                    borderWidth = currentSize.borderWidth,
                    iconColor = when {
                        // Branches are checked in order, so disabled wins over expanded and
                        // expanded wins over error. For example, enabled with expanded and isError
                        // both true yields currentColors.text.
                        !enabled -> currentColors.icon
                        expanded -> currentColors.text
                        isError -> currentColors.border
                        else -> currentColors.background
                    },
                    textStyle = currentSize.textStyle,
                    chevronColor = if (enabled) {
                        currentColors.chevron
                    } else {
                        currentColors.selectedBackground
                    },
                    labelStyle = currentSize.labelStyle,
                    indicatorColor = when {
                        // This uses the same precedence as the icon color, so a disabled dropdown
                        // in error gets disabledBackground, not hoverText.
                        !enabled -> currentColors.disabledBackground
                        expanded -> currentColors.hoverBackground
                        isError -> currentColors.hoverText
                        else -> currentColors.selectedIcon
                    },

                    expandedCornerRadius = currentSize.cornerRadius,
                    borderColor = currentSize.borderColor,
                    iconLayoutParams = mergedStyle.icon
                )
            },
            menuContent = content
        )
    }
}

/*
 * Provides a composable dropdown that works out one style and hands every other setting to
 * DropdownBase. The caller owns the open state: it passes `expanded` in and changes it when
 * `onExpandedChange` fires.
 */
@file:JvmName("AndesDropdownKt")
package com.quanerex.android.andes.components.dropdown

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.commons.mergeStyles

/**
 * Takes its style from the current LocalDropdownStyle unless the caller passes one.
 */
@Composable
@Suppress("LongParameterList", "ComplexMethod")
fun AndesDropdown(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    size: AndesDropdownSize = AndesDropdownSize.Default,
    enabled: Boolean = true,
    isError: Boolean = false,
    isLoading: Boolean = false,
    isSearchable: Boolean = false,
    placeholder: String? = null,
    label: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    leadingIcon: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    helper: (@Composable () -> Unit)? = null,
    markerContent: (@Composable (DropdownMarker) -> Unit)? = null,
    menuContent: (@Composable () -> Unit)? = null,
    style: DropdownStyle? = LocalDropdownStyle.current,
) {
    val localStyle = LocalDropdownStyle
    // This style carries only the chosen size, so the default call builds DropdownStyle(size =
    // AndesDropdownSize.Default).
    val sizeStyle = DropdownStyle(size = size)
    // Passes the LocalDropdownStyle holder, the size style and the `style` argument to
    // mergeStyles, in that order.
    val mergedStyle = mergeStyles(localStyle, sizeStyle, style)
    // Passes all arguments through unchanged and fixes isReadOnly to false.
    DropdownBase(
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        modifier = modifier,
        label = label,
        leadingIcon = leadingIcon,
        supportingText = supportingText,
        onClick = onClick,
        interactionSource = interactionSource,
        helper = helper,
        markerContent = markerContent,
        menuContent = menuContent,
        placeholder = placeholder,
        style = mergedStyle,
        isSearchable = isSearchable,
        isLoading = isLoading,
        isReadOnly = false,
        enabled = enabled,
        isError = isError,
    )
}

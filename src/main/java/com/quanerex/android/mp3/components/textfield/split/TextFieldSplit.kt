/*
 * Renders a single-line text field that shares its row with a floating dropdown on one side and an
 * optional accessory on the other. The dropdown's position decides which side each goes on. The
 * accessory comes from the properties' content type. Both are then passed into the shared
 * TextField with fixed height, typography and padding. The composable holds no state of its own:
 * it reads dropdown.expanded and forwards onClick and onDismissRequest to the dropdown. While the
 * dropdown is expanded, a menu is drawn in the same Box, and a picked menu entry is matched back
 * to its source option by text before onSelect runs.
 */
package com.quanerex.android.mp3.components.textfield.split

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.button.dropdown.FujiDropdownMenu
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiIconSize
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.menu.FujiMenu
import com.quanerex.android.mp3.components.menu.FujiMenuOption
import com.quanerex.android.mp3.components.menu.FujiMenuProperties
import com.quanerex.android.mp3.components.searchbox.FujiSearchBoxState
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.textfield.FujiTextFieldProperties
import com.quanerex.android.mp3.components.textfield.FujiTextFieldType
import com.quanerex.android.mp3.components.textfield.TextField
import com.quanerex.android.mp3.components.textfield.TextFieldColors
import com.quanerex.android.mp3.components.textfield.TextFieldContentType
import com.quanerex.android.mp3.components.textfield.TextFieldPaddings
import com.quanerex.android.mp3.components.textfield.simple.FujiTextFieldContentType
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
fun TextFieldSplit(
    properties: FujiTextFieldProperties.Split,
    modifier: Modifier = Modifier
) {
    // A 20-size close icon is built only when clearEnabled is set, which matches the clearIconSize
    // of 20.dp passed below; otherwise TextField receives null.
    val clearIcon: FujiImageSource.Icon.Close? =
        if (properties.clearEnabled) {
            FujiImageSource.Icon.Close(size = FujiIconSize.SIZE_20)
        } else {
            null
        }

    // spacing200 is used three times: as the dropdown's inner padding, as the leading padding in
    // TextFieldPaddings, and again directly as TextField's padding argument.
    val padding = FujiTheme.spacing.spacing200

    // The cast requires properties.dropdown to be a FloatingMenu; any other variant throws
    // ClassCastException when this composable runs.
    val dropdown = (properties.dropdown as FujiTextFieldDropdown.FloatingMenu)

    //Place the dropdown on the right / left hand side of the text field input
    val (leadingContentType, trailingContentType) = when (dropdown.position) {
        FujiTextFieldSplitPosition.LEFT -> {
            // The dropdown is built from the same fields in both branches; only its place in the
            // returned pair differs.
            val dropdownContent = TextFieldContentType.Dropdown(
                placeholder = dropdown.placeholder,
                text = dropdown.text,
                options = dropdown.options,
                onSelect = dropdown.onSelect,
                disabled = dropdown.disabled,
                position = dropdown.position,
                padding = padding,
                expanded = dropdown.expanded,
                onClick = dropdown.onClick
            )
            // Prefix and Suffix both become a plain Text, so the text field cannot tell them
            // apart. Icons are fixed at 24.dp and use iconPrimary for both colors of the pair.
            val contentType = when (val content = properties.contentType) {
                is FujiTextFieldContentType.Button -> TextFieldContentType.Button(content.text, content.onClick)
                is FujiTextFieldContentType.Icon -> TextFieldContentType.Icon(
                    content.source,
                    24.dp,
                    TextFieldColors(FujiTheme.colors.iconPrimary, FujiTheme.colors.iconPrimary),
                    content.accessibilityText,
                    content.onClick
                )
                is FujiTextFieldContentType.Prefix -> TextFieldContentType.Text(content.text)
                is FujiTextFieldContentType.Suffix -> TextFieldContentType.Text(content.text)
                // TextOnly gives null, so the side opposite the dropdown gets no content.
                FujiTextFieldContentType.TextOnly -> null
            }
            // The pair is destructured as (leading, trailing), so LEFT puts the dropdown first and
            // the accessory after the input.
            dropdownContent to contentType
        }
        FujiTextFieldSplitPosition.RIGHT -> {
            // This conversion repeats the LEFT branch's conversion word for word; a change to one
            // must be made in both.
            val contentType = when (val content = properties.contentType) {
                is FujiTextFieldContentType.Button -> TextFieldContentType.Button(content.text, content.onClick)
                is FujiTextFieldContentType.Icon -> TextFieldContentType.Icon(
                    content.source,
                    24.dp,
                    TextFieldColors(FujiTheme.colors.iconPrimary, FujiTheme.colors.iconPrimary),
                    content.accessibilityText,
                    content.onClick
                )
                is FujiTextFieldContentType.Prefix -> TextFieldContentType.Text(content.text)
                is FujiTextFieldContentType.Suffix -> TextFieldContentType.Text(content.text)
                FujiTextFieldContentType.TextOnly -> null
            }
            val dropdownContent = TextFieldContentType.Dropdown(
                placeholder = dropdown.placeholder,
                text = dropdown.text,
                options = dropdown.options,
                onSelect = dropdown.onSelect,
                disabled = dropdown.disabled,
                position = dropdown.position,
                padding = padding,
                expanded = dropdown.expanded,
                onClick = dropdown.onClick
            )
            // The order is reversed here, so with RIGHT the accessory leads and the dropdown
            // trails the input.
            contentType to dropdownContent
        }
    }

    // The Box lets the dropdown menu be placed over the same area as the text field.
    Box(modifier = modifier) {
        // isEnabled is always true and searchBoxState is always Expanded; whether the field is
        // disabled is carried only by properties.disabled. The outer paddingValues are zero, so
        // spacing comes only from the leading paddings.
        TextField(
            properties.inputType,
            trailingContentType = trailingContentType,
            leadingContentType = leadingContentType,
            placeholder = properties.placeholder,
            searchBoxState = FujiSearchBoxState.Expanded,
            label = properties.label,
            helper = properties.helper,
            padding = FujiTheme.spacing.spacing200,
            paddings = TextFieldPaddings(
                paddingValues = PaddingValues(0.dp),
                leadingPaddings = PaddingValues(padding)
            ),
            typography = FujiTypographyToken.INTERNAL_COMPONENTS_SMALL_DEFAULT,
            height = 48.dp,
            length = properties.length,
            keyboardType = properties.keyboardType,
            type = FujiTextFieldType.SingleLine,
            isEnabled = true,
            borderRadius = FujiTheme.borders.radius400,
            disabled = properties.disabled,
            clearIcon = clearIcon,
            clearIconSize = 20.dp,
            keyboardActions = properties.keyboardActions,
            placeHolderView = {
                FujiText(properties = FujiTextProperties(
                    text = properties.placeholder,
                    style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                    color = if (properties.disabled) {
                        // A disabled field shows its placeholder in the disabled text color; an
                        // enabled field uses the secondary color.
                        FujiColorToken.TEXT_DISABLED
                    } else {
                        FujiColorToken.TEXT_SECONDARY
                    },
                    lineLimit = 1,
                    overflow = TextOverflow.Ellipsis,
                ))
            },
            modifier = Modifier.fillMaxWidth(),
            autoCorrect = properties.autoCorrect,
            state = properties.state,
            visualFormatter = properties.visualFormatter
        )

        // The menu is composed only while expanded is true, so closing it depends on the caller
        // clearing that flag, for example from onDismissRequest.
        if (dropdown.expanded) {
            // Show the options menu while the dropdown is expanded
            FujiDropdownMenu(
                expanded = dropdown.expanded,
                onDismissRequest = dropdown.onDismissRequest,
                modifier = Modifier.fillMaxWidth()
            ) {
                // A menu entry is marked selected when its option equals dropdown.selected. On a
                // pick, the first option with the same text is passed to onSelect. For example,
                // with two options both labelled "A", picking either one reports the first. If no
                // option's text matches, onSelect is not called.
                FujiMenu(FujiMenuProperties(
                    header = dropdown.header,
                    options = dropdown.options.map { option ->
                        FujiMenuOption(
                            text = option.text,
                            selected = option == dropdown.selected,
                        )
                    },
                    onSelect = { selectedOption ->
                        dropdown.options.firstOrNull { it.text == selectedOption.text }?.let(dropdown.onSelect)
                    },
                ))
            }
        }
    }

}

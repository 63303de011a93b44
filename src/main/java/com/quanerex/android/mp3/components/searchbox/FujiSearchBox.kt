/*
 * Renders a fully rounded, single-line search field. It forwards a FujiSearchBoxProperties bundle
 * to the shared TextField and adds a search icon, a clear icon and theme colors, with every
 * dimension taken from the properties' size.
 */
package com.quanerex.android.mp3.components.searchbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.quanerex.android.mp3.components.R
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.textfield.FujiTextFieldKeyboardType
import com.quanerex.android.mp3.components.textfield.FujiTextFieldType
import com.quanerex.android.mp3.components.textfield.TextField
import com.quanerex.android.mp3.components.textfield.TextFieldColors
import com.quanerex.android.mp3.components.textfield.TextFieldContentType
import com.quanerex.android.mp3.foundations.FujiTheme

@Deprecated("This component is deprecated. Please migrate to AndesSearchBox from AndesX Design System.")
@Composable
public fun FujiSearchBox(
    properties: FujiSearchBoxProperties,
    modifier: Modifier = Modifier,
) {
    with(properties) {
        // Arguments are passed by position, so their order must match TextField's parameters
        // exactly. If that signature changes, values can shift into the wrong slots without a
        // compile error wherever neighbouring parameters share a type.
        TextField(
            inputType,
            TextFieldContentType.Icon(
                FujiImageSource.Icon.Search(size.iconSize),
                Dp(size.iconSize.value.toFloat()),
                TextFieldColors(
                    FujiTheme.colors.iconPrimary,
                    FujiTheme.colors.interactiveIconDefault,
                ),
            ),
            null,
            accessibilityText.ifBlank {
                // A blank or whitespace-only accessibility text falls back to the localized search
                // label. The String-placeholder constructor copies its placeholder into this
                // field, so an empty placeholder also ends up with this label.
                stringResource(id = R.string.mp3_components_search)
            },
            state,
            null,
            null,
            size.spacing(),
            size.paddings(),
            size.textStyle,
            size.height,
            null,
            FujiTextFieldKeyboardType.DEFAULT,
            FujiTextFieldType.SingleLine,
            withStroke,
            FujiTheme.borders.radiusFull,
            false,
            FujiImageSource.Icon.Close(size.clearSize),
            Dp(size.clearSize.value.toFloat()),
            keyboardActions,
            onClick,
            placeholder,
            modifier,
        )
    }
}

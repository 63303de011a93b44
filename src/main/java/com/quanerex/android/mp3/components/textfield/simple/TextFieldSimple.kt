/*
 * Adapts a simple text-field configuration into a call to the general TextField composable. The
 * configured content type is turned into a left slot, a right slot, or neither. Fixed values are
 * supplied for border, radius, height, padding, search-box state and clear-icon size. Everything
 * else is passed through from the properties object. The placeholder is also drawn as a small
 * secondary line below the field.
 */
package com.quanerex.android.mp3.components.textfield.simple

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiIconSize
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.searchbox.FujiSearchBoxState
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.textfield.FujiTextFieldIconPosition
import com.quanerex.android.mp3.components.textfield.FujiTextFieldProperties
import com.quanerex.android.mp3.components.textfield.FujiTextFieldType
import com.quanerex.android.mp3.components.textfield.TextField
import com.quanerex.android.mp3.components.textfield.TextFieldColors
import com.quanerex.android.mp3.components.textfield.TextFieldContentType
import com.quanerex.android.mp3.components.textfield.TextFieldPaddings
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Returns whatever TextField returns, through properties.run. Inside that block, unqualified names
 * such as label, disabled, type and state resolve to members of the Simple properties object.
 */
@Composable
internal fun TextFieldSimple(
    properties: FujiTextFieldProperties.Simple,
    modifier: Modifier = Modifier
) =
    properties.run {
        // The content type is checked twice, once for each slot. An Icon is built for both sides,
        // but takeIf keeps it only on one side: the left when position is LEFT, and the right for
        // any other position. So an icon never shows on both sides. Prefix text can only go left,
        // while Suffix text and Button can only go right. Any other content type leaves that slot
        // null.
        TextField(
            type = inputType,
            leftContent = when (val content = contentType) {
                is FujiTextFieldContentType.Icon -> TextFieldContentType.Icon(
                    source = content.source,
                    24.dp,
                    colors = TextFieldColors(
                        color = FujiTheme.colors.iconPrimary,
                        selectedColor = FujiTheme.colors.iconPrimary,
                        errorColor = null
                    ),
                    accessibilityText = content.accessibilityText,
                    onClick = content.onClick
                ).takeIf { content.position == FujiTextFieldIconPosition.LEFT }

                is FujiTextFieldContentType.Prefix -> TextFieldContentType.Text(
                    text = content.text
                )

                else -> null
            },
            rightContent = when (val content = contentType) {
                is FujiTextFieldContentType.Icon -> TextFieldContentType.Icon(
                    source = content.source,
                    24.dp,
                    colors = TextFieldColors(
                        color = FujiTheme.colors.iconPrimary,
                        selectedColor = FujiTheme.colors.iconPrimary,
                        errorColor = null
                    ),
                    accessibilityText = content.accessibilityText,
                    onClick = content.onClick
                ).takeIf { content.position != FujiTextFieldIconPosition.LEFT }

                is FujiTextFieldContentType.Suffix -> TextFieldContentType.Text(
                    text = content.text
                )

                is FujiTextFieldContentType.Button -> TextFieldContentType.Button(
                    text = content.text,
                    onClick = content.onClick
                )

                else -> null
            },
            searchBoxState = FujiSearchBoxState.Expanded,
            onClick = onClick,
            label = label,
            helper = helper,
            placeholder = placeholder,
            length = length,
            keyboardType = keyboardType,
            status = type,
            hasBorder = true,
            radius = FujiTheme.borders.radius400,
            disabled = disabled,
            clearText = clearEnabled.takeIf { it }?.let {
                // The close icon is passed only when clearEnabled is true. When it is false,
                // takeIf yields null and no clear icon is supplied. The icon is built at SIZE_20
                // to match the 20.dp clearIconSize given just below.
                FujiImageSource.Icon.Close(FujiIconSize.SIZE_20)
            },
            clearIconSize = 20.dp,
            actions = keyboardActions,
            height = 48.dp,
            helperTypographyToken = FujiTypographyToken.INTERNAL_COMPONENTS_SMALL_DEFAULT,
            padding = TextFieldPaddings(
                wrapperPadding = PaddingValues(0.dp),
                textFieldPadding = PaddingValues(horizontal = FujiTheme.spacing.spacing300)
            ),
            spaceBetweenContents = FujiTheme.spacing.spacing200,
            lowerPlaceholder = {
                FujiText(
                    properties = FujiTextProperties(
                        text = placeholder,
                        style = FujiTypographyToken.INTERNAL_COMPONENTS_SMALL_DEFAULT,
                        style = if (disabled) {
                            // The disabled flag decides the colour of the lower placeholder line:
                            // the disabled text token when disabled is true.
                            FujiColorToken.TEXT_DISABLED
                        } else {
                            // Otherwise, while the field is enabled, the line uses the secondary
                            // text token.
                            FujiColorToken.TEXT_SECONDARY
                        },
                        lineLimit = if (type is FujiTextFieldType.Multiline) {
                            // A Multiline field type lets the lower placeholder wrap to any number
                            // of lines.
                            Int.MAX_VALUE
                        } else {
                            // Every other field type limits it to one line, and the Ellipsis
                            // overflow cuts off longer text.
                            1
                        },
                        overflow = TextOverflow.Ellipsis,
                        withoutFontPadding = true,
                        bidirectional = false
                    )
                )
            },
            modifier = modifier,
            autoCorrect = autoCorrect,
            textFieldState = state,
            formatter = visualFormatter
        )
    }

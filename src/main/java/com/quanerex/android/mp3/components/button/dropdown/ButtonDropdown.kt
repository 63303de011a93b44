/*
 * Shows an action button that opens a menu of options, each drawn as a row with an icon and a
 * one-line label. A single local expanded flag ties the two together. A button click sets it to
 * true, while a dismiss request or picking an option sets it to false. The button is built only
 * from the dropdown's type, background type and disabled flag, and the other Action parameters
 * keep their defaults. The caller's modifier goes to the button, not to the menu.
 */
package com.quanerex.android.mp3.components.button.dropdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.skeleton.clickableWhenReady
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
internal fun ButtonDropdown(
    @Suppress("DEPRECATION") properties: FujiButtonProperties.Dropdown,
    modifier: Modifier = Modifier,
) {
    // Remembered so the open state survives recomposition. It starts at false each time this
    // composable enters composition.
    var expanded by remember { mutableStateOf(false) }

    // The Box holds the button and its menu as siblings.
    Box {
        // This click only opens the menu. Each option carries its own action.
        FujiButton.Action(
            FujiButtonProperties.Action(
                type = properties.type,
                backgroundType = properties.backgroundType,
                disabled = properties.disabled,
                onClick = {
                    expanded = true
                },
            ),
            modifier,
        )

        // Dismissing the menu without a choice just clears the flag, and no option callback runs.
        FujiDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // One row is drawn per option, in list order, so an empty list opens an empty menu. On
            // a tap the flag is cleared before option.onClick runs, which closes the menu even if
            // the callback does nothing else.
            properties.options.forEach { option ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableWhenReady(
                            onClick = {
                                expanded = false
                                option.onClick()
                            },
                        )
                        .padding(
                            horizontal = FujiTheme.spacing.spacing400,
                            vertical = FujiTheme.spacing.spacing300,
                        ),
                    horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing300),
                ) {
                    // The icon gets a fixed 20 dp box, so labels line up across rows. spacedBy
                    // puts spacing300 between the icon and the text.
                    FujiImage(
                        FujiImageProperties(
                            option.icon,
                        ),
                        Modifier.size(20.dp),
                    )

                    // A one-line limit stops long labels from wrapping, so rows keep an even height.
                    FujiText(
                        FujiTextProperties(
                            option.text,
                            FujiTypographyToken.BODY_MEDIUM_EMPHASIS,
                            lineLimit = 1,
                        ),
                    )
                }
            }
        }
    }
}

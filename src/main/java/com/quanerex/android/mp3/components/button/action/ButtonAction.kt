/*
 * Draws an action button by mapping FujiButtonProperties.Action onto the shared Button composable.
 * Text, accessibility text and icon position come from the type variant, while icon size, spacing,
 * corner radius and text style are fixed from the theme.
 */
package com.quanerex.android.mp3.components.button.action

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.button.Button
import com.quanerex.android.mp3.components.button.FujiButtonIconPosition
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.FujiButtonType
import com.quanerex.android.mp3.components.button.padding
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
internal fun ButtonAction(
    @Suppress("DEPRECATION") properties: FujiButtonProperties.Action,
    modifier: Modifier = Modifier,
) {
    // TextIcon uses its text as both the visible label and the content description; Icon shows no
    // label and gives only its accessibility text, yielding (null, accessibilityText).
    val (text, contentDescription) = when (val type = properties.type) {
        is FujiButtonType.TextIcon -> type.text to type.text
        is FujiButtonType.Icon -> null to type.accessibilityText
    }
    val icon = properties.type.icon
    // sizeIn is appended after the caller's modifier, and one minSize bounds both width and
    // height. An Icon type has no label, so its icon position is always LEFT.
    Button(
        text = text,
        accessibilityText = contentDescription,
        icon = icon,
        iconSize = 24.dp,
        spacing = FujiTheme.spacing.spacing150,
        cornerRadius = FujiTheme.borders.radius400,
        buttonColors = properties.backgroundType.colors(),
        textStyle = FujiTypographyToken.INTERNAL_COMPONENTS_SMALL_EMPHASIS,
        disabled = properties.disabled,
        padding = properties.type.padding(),
        modifier = modifier.sizeIn(
            minWidth = properties.size.minSize,
            minHeight = properties.size.minSize,
        ),
        iconPosition = when (val type = properties.type) {
            is FujiButtonType.TextIcon -> type.iconPosition
            is FujiButtonType.Icon -> FujiButtonIconPosition.LEFT
        },
        badge = properties.badge,
        onClick = properties.onClick,
    )
}

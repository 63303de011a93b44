/*
 * Renders a muted, content-width text button from the FujiButton component, passing through the
 * label, click action and enabled flag.
 */
package com.quanerex.android.cardform.restyle.ui

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleBackgroundType
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleWidth

@Composable
fun NavigationButton(text: String, onClick: () -> Unit, enabled: Boolean = false) {
    // Because enabled defaults to false, a caller that leaves it out gets a disabled button and
    // must pass true to enable it.
    FujiButton.Simple(
        style = FujiButtonProperties.Simple(
            text = text,
            hierarchy = FujiButtonSimpleHierarchy.MUTE,
            width = FujiButtonSimpleWidth.WRAP,
            backgroundType = FujiButtonSimpleBackgroundType.BASIC,
            enabled = enabled,
            action = onClick,
        )
    )
}

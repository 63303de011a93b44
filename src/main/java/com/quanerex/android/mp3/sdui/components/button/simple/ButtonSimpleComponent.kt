/*
 * Renders a server-driven button by turning its deserialized params into a FujiButton.Simple. Each
 * enum param already holds its design-system counterpart in `value`, so those are read directly.
 * The optional icon name is wrapped as a custom image source, and an optional loading state is
 * converted with toFujiButtonLoading. A tap launches the remembered action in a coroutine.
 */
package com.quanerex.android.mp3.sdui.components.button.simple

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import kotlinx.coroutines.launch

@FujiSDUIType("button_simple")
internal class ButtonSimpleComponent : FujiSDUIComponent<ButtonSimpleParams> {
    @Composable
    override fun Render(params: ButtonSimpleParams, modifier: Modifier) {
        // The scope is tied to this composition, so an action still running is cancelled once the
        // button leaves composition.
        val coroutineScope = rememberCoroutineScope()
        val action = rememberFujiSDUIAction(params.onTap)

        // A null icon stays null rather than producing an empty image source.
        val icon = params.icon?.let { FujiImageSource.Icon.Custom(it) }
        val fujiSize = params.size.value
        val fujiWidth = params.width.value
        val fujiHierarchy = params.hierarchy.value
        val fujiBackgroundType = params.backgroundType.value
        val fujiLoading = params.loading?.toFujiButtonLoading()

        FujiButton.Simple(
            properties = FujiButtonProperties.Simple(
                text = params.text,
                icon = icon,
                hierarchy = fujiHierarchy,
                disabled = params.disabled,
                size = fujiSize,
                width = fujiWidth,
                backgroundType = fujiBackgroundType,
                loading = fujiLoading,
                onClick = { coroutineScope.launch { action.execute() } }
            ),
            modifier = modifier
        )
    }
}

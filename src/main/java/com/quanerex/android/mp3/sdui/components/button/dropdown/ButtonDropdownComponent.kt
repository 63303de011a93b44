/*
 * Turns server-sent dropdown button params into a FujiButton.Dropdown: each option's tap action is
 * resolved into an executable action, and a tap launches that action on a coroutine scope tied to
 * this composition. The content, background type and disabled flag go directly into the dropdown
 * properties.
 */
package com.quanerex.android.mp3.sdui.components.button.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.dropdown.FujiButtonDropdownOption
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.sdui.components.button.toFujiButtonType
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import kotlinx.coroutines.launch

/**
 * SDUI component that renders a [FujiButton.Dropdown] from [ButtonDropdownParams].
 *
 * Bound to the `button_dropdown` SDUI type via [FujiSDUIType]. Optional values
 * default to background type `DEFAULT` and disabled `false`.
 */
@FujiSDUIType("button_dropdown")
public class ButtonDropdownComponent : FujiSDUIComponent<ButtonDropdownParams> {

    /**
     * Renders a [FujiButton.Dropdown] composable from the given SDUI [params].
     */
    @Composable
    public override fun Render(
        params: ButtonDropdownParams,
        modifier: Modifier,
    ) {
        // This scope belongs to the composition, so action coroutines launched from taps are
        // cancelled when the component leaves composition.
        val scope = rememberCoroutineScope()
        // Each action is remembered inside the loop, so its remembered state follows the option's
        // position in the list, and options keep the order they arrive in.
        val options =
            params.options.map { option ->
                val optionOnTap = rememberFujiSDUIAction(option.onTap)
                FujiButtonDropdownOption(
                    icon = FujiImageSource.Icon.Custom(option.icon),
                    text = option.text,
                    onClick = { scope.launch { optionOnTap.execute() } },
                )
            }

        // Content is mapped to the button type through toFujiButtonType, and the background type
        // is unwrapped to its value.
        FujiButton.Dropdown(
            properties =
                FujiButtonProperties.Dropdown(
                    type = params.content.toFujiButtonType(),
                    backgroundType = params.backgroundType.value,
                    disabled = params.disabled,
                    options = options,
                ),
            modifier = modifier,
        )
    }
}

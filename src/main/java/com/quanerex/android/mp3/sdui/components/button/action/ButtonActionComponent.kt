/*
 * Renders a server-driven "button_action" component as a Fuji action button, copying its content
 * type, background, disabled flag and optional badge into the button's properties. A tap launches
 * the action resolved from onTap in a coroutine, so a suspending action never blocks the click
 * handler.
 */
package com.quanerex.android.mp3.sdui.components.button.action

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonBadgeStyle
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.sdui.components.button.toFujiButtonType
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import kotlinx.coroutines.launch

@FujiSDUIType("button_action")
internal class ButtonActionComponent : FujiSDUIComponent<ButtonActionParams> {
    @Composable
    override fun Render(params: ButtonActionParams, modifier: Modifier) {
        // This scope is cancelled when the button leaves composition, which also cancels any tap
        // action still running.
        val coroutineScope = rememberCoroutineScope()
        val onTap = rememberFujiSDUIAction(params.onTap)
        // A null badge stays null, so no badge is shown.
        FujiButton.Action(
            properties = FujiButtonProperties.Action(
                type = params.content.toFujiButtonType(),
                backgroundType = params.backgroundType.value,
                disabled = params.disabled,
                onClick = { coroutineScope.launch { onTap.execute() } },
                badge = params.badge?.toFujiButtonBadgeStyle(),
            ),
            modifier = modifier,
        )
    }
}

/**
 * The when has no else branch, so a new badge style will not compile until it is mapped here.
 */
private fun ButtonActionBadgeStyle.toFujiButtonBadgeStyle(): FujiButtonBadgeStyle = when (this) {
    ButtonActionBadgeStyle.CAUTION -> FujiButtonBadgeStyle.CAUTION
    ButtonActionBadgeStyle.POSITIVE -> FujiButtonBadgeStyle.POSITIVE
    ButtonActionBadgeStyle.NEGATIVE -> FujiButtonBadgeStyle.NEGATIVE
}

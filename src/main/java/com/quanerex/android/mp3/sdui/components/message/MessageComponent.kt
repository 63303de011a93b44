/*
 * Renders a server-driven message by turning its parameters into properties for the shared message
 * composable.
 */
package com.quanerex.android.mp3.sdui.components.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.message.FujiMessage
import com.quanerex.android.mp3.components.message.FujiMessageProperties
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

/**
 * Server-driven `message` component, rendered from [MessageParams].
 */
@FujiSDUIType("message")
class MessageComponent : FujiSDUIComponent<MessageParams> {

    @Composable
    override fun Render(params: MessageParams, modifier: Modifier) {
        // The colour is taken from its value and the content is converted with toFujiUI before
        // both go into the message properties.
        val properties = FujiMessageProperties(
            color = params.color.value,
            content = params.content.toFujiUI(),
        )
        // The caller's modifier is passed through unchanged.
        FujiMessage(properties = properties, modifier = modifier)
    }
}

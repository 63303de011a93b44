/*
 * A message action that holds a required primary button and an optional secondary one, each
 * pairing a label with a tap action model.
 */
package com.quanerex.android.mp3.sdui.components.message

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("button")
data class MessageActionButton(
    @SerialName("primary") val primary: ButtonData,
    @SerialName("secondary") val secondary: ButtonData? = null,
) : MessageAction {
    override fun toString(): String = "Button(primary=$primary, secondary=$secondary)"

    @Serializable
    @SerialName("com.quanerex.android.mp3.sdui.components.message.MessageAction.Button.ButtonData")
    @Immutable
    data class ButtonData(
        @SerialName("text") val text: String,
        @SerialName("onTap") val onTap: FujiSDUIActionModel
    )
}

/*
 * Maps the serialized names "left" and "right" onto the UI library's icon positions. toFujiUI
 * reads the mapped position through value.
 */
package com.quanerex.android.mp3.sdui.components.textfield

import com.quanerex.android.mp3.components.textfield.FujiTextFieldIconPosition
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class TextFieldIconPosition(val value: FujiTextFieldIconPosition) {
    @SerialName("left")
    LEFT(FujiTextFieldIconPosition.LEFT),
    @SerialName("right")
    RIGHT(FujiTextFieldIconPosition.RIGHT);
}

/*
 * Maps the serialized state names default, caution and error one-to-one onto FujiTextFieldState,
 * which value exposes after decoding.
 */
package com.quanerex.android.mp3.sdui.components.textfield

import com.quanerex.android.mp3.components.textfield.FujiTextFieldState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TextFieldState(
    val value: FujiTextFieldState
) {
    @SerialName("default") DEFAULT(FujiTextFieldState.DEFAULT),
    @SerialName("caution") CAUTION(FujiTextFieldState.CAUTION),
    @SerialName("error") ERROR(FujiTextFieldState.ERROR)
}

/*
 * Maps the lowercase keyboard names in serialized data one-to-one onto FujiTextFieldKeyboardType,
 * so a decoded name yields the matching constant and value carries it onward.
 */
package com.quanerex.android.mp3.sdui.components.textfield

import com.quanerex.android.mp3.components.textfield.FujiTextFieldKeyboardType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * By default, a name other than these six makes decoding throw a SerializationException.
 */
@Serializable
enum class TextFieldKeyboardType(
    val value: FujiTextFieldKeyboardType
) {
    @SerialName("default") DEFAULT(FujiTextFieldKeyboardType.DEFAULT),
    @SerialName("number") NUMBER(FujiTextFieldKeyboardType.NUMBER),
    @SerialName("decimal") DECIMAL(FujiTextFieldKeyboardType.DECIMAL),
    @SerialName("email") EMAIL(FujiTextFieldKeyboardType.EMAIL),
    @SerialName("phone") PHONE(FujiTextFieldKeyboardType.PHONE),
    @SerialName("password") PASSWORD(FujiTextFieldKeyboardType.PASSWORD)
}

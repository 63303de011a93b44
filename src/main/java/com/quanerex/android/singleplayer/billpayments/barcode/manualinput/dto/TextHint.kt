/*
 * Pairs a hint text with a text field state as a Parcelable, writing the text and then the state's
 * enum name.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.manualinput.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TextHint(
    val text: String,
    val state: AndesTextfieldState
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextHint> {
            // The state is rebuilt by name with valueOf, which throws IllegalArgumentException if
            // the written name matches no AndesTextfieldState constant.
            override fun createFromParcel(parcel: Parcel) =
                TextHint(
                    parcel.readString()!!,
                    AndesTextfieldState.valueOf(parcel.readString()!!)
                )
            override fun newArray(size: Int) = arrayOfNulls<TextHint?>(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(state.name)
    }
}

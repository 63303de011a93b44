/*
 * Pairs an instruction type with its content and writes both to a Parcel as nullable strings.
 */
package com.quanerex.android.cash_rails.business_component.feedback.data.model

import android.os.Parcel
import android.os.Parcelable

data class InstructionApiModel(
    val type: String?,
    val content: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<InstructionApiModel> {
        /**
         * Reads type then content, the order writeToParcel writes them; swapping either side would
         * exchange the two values.
         */
        override fun createFromParcel(parcel: Parcel) = InstructionApiModel(
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int): Array<InstructionApiModel?> = arrayOfNulls(size)
    }
}

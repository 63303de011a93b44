/*
 * Holds a main and a secondary text, filled by Gson from the JSON keys main_text and
 * secondary_text, and copies both strings through an Android Parcel.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class InputText(
    @SerializedName("main_text")
    val mainText: String? = null,
    @SerializedName("secondary_text")
    val secondaryText: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(mainText)
        writeString(secondaryText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputText> = object : Parcelable.Creator<InputText> {
            // Reads the two strings back in the order writeToParcel wrote them, mainText first; a
            // null that was written comes back as null.
            override fun createFromParcel(parcel: Parcel): InputText = InputText(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<InputText?> = arrayOfNulls(size)
        }
    }
}

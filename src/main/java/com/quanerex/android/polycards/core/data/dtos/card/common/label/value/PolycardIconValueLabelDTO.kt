/*
 * Carries an optional icon resource name and its alternative text, and writes them to an Android
 * Parcel as two strings that the private constructor reads back in the same order. Gson fills
 * resource from the JSON field named key, so renaming the property does not change the JSON
 * format.
 */
package com.quanerex.android.polycards.core.data.dtos.card.common.label.value

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PolycardIconValueLabelDTO(

    @field:SerializedName("key")
    val resource: String? = null,

    val altText: String? = null

) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // resource must stay first and altText second, or the constructor would assign each
            // string to the other field.
            writeString(resource)
            writeString(altText)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PolycardIconValueLabelDTO> = object : Parcelable.Creator<PolycardIconValueLabelDTO> {
            override fun createFromParcel(parcel: Parcel) = PolycardIconValueLabelDTO(parcel)

            override fun newArray(size: Int): Array<PolycardIconValueLabelDTO?> = arrayOfNulls(size)
        }
    }
}

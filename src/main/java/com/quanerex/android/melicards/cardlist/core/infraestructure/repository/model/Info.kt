/*
 * Carries eight optional strings that describe an info entry and parcels them as a flat sequence
 * of strings.
 */
package com.quanerex.android.melicards.cardlist.core.infraestructure.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Info(
    var type: String?,
    val title: String?,
    val icon: String?,
    val description: String?,
    val idTypeHeader: String?,
    val idTypeValue: String?,
    val idNumberHeader: String?,
    val idNumberValue: String?
) : Parcelable {
    /**
     * This field order is the parcel layout: createFromParcel reads the strings by position in
     * exactly this order, so reordering either side swaps values between fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
        dest.writeString(icon)
        dest.writeString(description)
        dest.writeString(idTypeHeader)
        dest.writeString(idTypeValue)
        dest.writeString(idNumberHeader)
        dest.writeString(idNumberValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Info> {
        override fun createFromParcel(parcel: Parcel): Info {
            // Each readString takes the next string in the order written above. Nullable fields
            // survive the round trip because writeString and readString both handle null.
            return Info(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Info?> {
            return arrayOfNulls(size)
        }
    }
}

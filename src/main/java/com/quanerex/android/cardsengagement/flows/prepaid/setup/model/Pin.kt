/*
 * Carries a link and three strings, two of them bound to the JSON keys validation_equals and
 * validation_consecutive, and passes them between Android components as a Parcelable. The parcel
 * holds the link's own fields first, then the three strings; reading must follow that exact order.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Deprecated("This class is deprecated and will be removed in future versions")
@Model
data class Pin(
    val button: Link,
    @SerializedName(value = "validation_equals")
    val validationEquals: String,
    @SerializedName(value = "validation_consecutive")
    val validationConsecutive: String,
    var congratsIcon: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Link writes its fields inline, with no type marker, so they are read back directly
        // through Link.CREATOR.
        button.writeToParcel(parcel, flags)
        parcel.writeString(validationEquals)
        parcel.writeString(validationConsecutive)
        parcel.writeString(congratsIcon)
    }

    companion object CREATOR : Parcelable.Creator<Pin> {
        /**
         * Reads follow the order writeToParcel writes in.
         */
        override fun createFromParcel(parcel: Parcel): Pin {
            return Pin(
                Link.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Pin?> {
            return arrayOfNulls(size)
        }
    }
}

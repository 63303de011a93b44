/*
 * Holds a single icon name for the account-switch section and parcels it as one nullable string.
 */
package com.quanerex.android.portable_widget.dtos.v2.sections.switch_accounts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Icon(
    @SerializedName("name")
    val iconName: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gson fills iconName from the JSON key "name", but the Parcel stores only the bare string,
     * which createFromParcel reads back as the only constructor argument.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconName)
    }

    companion object CREATOR : Parcelable.Creator<Icon> {
        override fun createFromParcel(parcel: Parcel): Icon {
            return Icon(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Icon?> {
            return arrayOfNulls(size)
        }
    }
}

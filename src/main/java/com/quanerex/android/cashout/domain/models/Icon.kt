/*
 * Parcels a status and name string pair by hand; writeToParcel and IconCreator must keep the same
 * field order, status first, because Parcel strings are read back by position.
 */
package com.quanerex.android.cashout.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Icon(
    val status: String?,
    val name: String?
) : Parcelable {

    override fun toString() =
        "Icon(status=$status, name=$name)"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.status)
        dest.writeString(this.name)
    }

    class IconCreator : Parcelable.Creator<Icon> {
        /**
         * Reads status and then name, matching the write order; a null written by writeString
         * comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): Icon =
            Icon(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Icon?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Icon> = IconCreator()
    }
}

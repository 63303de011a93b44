/*
 * Wraps one optional text and parcels it as a single string, which may be null.
 */
package com.quanerex.android.wishlists.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LabelEntity(val text: String? = null) : Parcelable {

    /**
     * The creator is an anonymous object that reads back the one string the writer wrote.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelEntity> =
            object : Parcelable.Creator<LabelEntity> {
                override fun createFromParcel(parcel: Parcel) = LabelEntity(parcel.readString())
                // The array is returned filled with nulls.
                override fun newArray(size: Int) = arrayOfNulls<LabelEntity?>(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.text)
    }
}

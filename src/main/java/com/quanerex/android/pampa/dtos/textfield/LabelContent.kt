/*
 * Wraps one nullable label string and parcels it as a single string entry, which may be null.
 */
package com.quanerex.android.pampa.dtos.textfield

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LabelContent(
    val label: String?
):Parcelable{

    override fun describeContents() : Int {
        return 0
    }

    override fun writeToParcel(dest : Parcel, flags : Int) {
        dest.writeString(label)
    }

    companion object {
        /**
         * Made a true static field so Android can find it by name when rebuilding the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LabelContent> = LabelContentCreator()
    }
}

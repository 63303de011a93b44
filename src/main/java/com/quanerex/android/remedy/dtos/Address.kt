/*
 * Carries one nullable formatted string and moves it across an Android Parcel, writing and reading
 * that single string in the same position.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Address(val formatted: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This is the only value written, so createFromParcel reads exactly one string back.
        dest.writeString(formatted)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel) = Address(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<Address>(size)
        }
    }
}

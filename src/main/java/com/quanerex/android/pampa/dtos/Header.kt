/*
 * Holds a title and a subtitle and parcels them as two strings with the title first.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Header(val title: String?, val subtitle: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
    }

    /**
     * A Parcelable.Creator instance for Header
     */
    companion object {
        /**
         * Android looks up this static field by name to rebuild a Header from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Header> = HeaderCreator()
    }
}

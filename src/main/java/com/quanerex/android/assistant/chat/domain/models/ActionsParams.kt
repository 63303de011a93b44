/*
 * A parcelable domain model that carries an optional url, written to a Parcel and read back from
 * it as a single nullable string.
 */
package com.quanerex.android.assistant.chat.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ActionsParams (
    val url: String? = ""
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionsParams> = ActionsParamsCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    class ActionsParamsCreator : Parcelable.Creator<ActionsParams> {

        /**
         * Reads back the one string that writeToParcel wrote, so a null url comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = ActionsParams(url = parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<ActionsParams>(size)
    }
}

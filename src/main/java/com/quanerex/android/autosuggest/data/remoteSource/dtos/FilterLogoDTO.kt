/*
 * Pairs a filter id with a logo string and makes the pair Parcelable. writeToParcel and
 * createFromParcel both handle filterId first and filterLogo second, so the two must stay in step.
 */
package com.quanerex.android.autosuggest.data.remoteSource.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FilterLogoDTO(
    val filterId: String? = null,
    val filterLogo: String? = null
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<FilterLogoDTO> = FilterCreator()
    }

    class FilterCreator : Parcelable.Creator<FilterLogoDTO> {

        /**
         * readString returns null where writeString was given null, so absent fields round-trip as
         * null without a flag.
         */
        override fun createFromParcel(parcel: Parcel) = FilterLogoDTO(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<FilterLogoDTO>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "FilterLogoDTO(" +
            "filterId=$filterId, " +
            "filterLogo=$filterLogo" +
            ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filterId)
        dest.writeString(filterLogo)
    }
}

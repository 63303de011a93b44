/*
 * Models one suggested query from the suggestion response and lets it travel in a Parcel.
 * writeToParcel and SuggestedQueryCreator use the same field order. The nullable list and the
 * nullable Boolean are each preceded by an int presence flag.
 */
package com.quanerex.android.autosuggest.data.remoteSource.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SuggestedQueryDTO(
    @SerializedName("q") val name: String? = null,
    @SerializedName("match_start") val matchStart: Int = 0,
    @SerializedName("match_end") val matchEnd: Int = 0,
    @SerializedName("filters") val filters: List<SuggestionFilterDTO>? = null,
    @SerializedName("is_verified_store") val isVerifiedStore: Boolean? = null
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<SuggestedQueryDTO> = SuggestedQueryCreator()
    }

    class SuggestedQueryCreator : Parcelable.Creator<SuggestedQueryDTO> {

        /**
         * matchStart and matchEnd are non-null Ints that default to 0, so they are written and
         * read without a flag.
         */
        override fun createFromParcel(parcel: Parcel) = SuggestedQueryDTO(
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else ArrayList<SuggestionFilterDTO>().apply {
                repeat(parcel.readInt()) {
                    add(SuggestionFilterDTO.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<SuggestedQueryDTO>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SuggestedQueryDTO(" +
            "name=$name, " +
            "matchStart=$matchStart, " +
            "matchEnd=$matchEnd, " +
            "filters=$filters, " +
            "isVerifiedStore=$isVerifiedStore" +
            ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(matchStart)
        dest.writeInt(matchEnd)
        if (filters == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(filters.size)
            for (i in filters) i.writeToParcel(dest, flags)
        }
        if (isVerifiedStore == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // isVerifiedStore is a val, so it smart-casts after the null check and needs no !!.
            dest.writeInt(if (isVerifiedStore) 1 else 0)
        }
    }
}

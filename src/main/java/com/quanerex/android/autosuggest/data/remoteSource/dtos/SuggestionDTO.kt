/*
 * Holds a search suggestion response under the Gson keys "q", "suggested_queries" and
 * "filter_logos", and flattens it into a Parcel so it can pass between Android components.
 * writeToParcel writes the query, then the suggested queries, then the filter logos.
 * SuggestionDTOCreator reads them back in that same order and rebuilds each list as an ArrayList
 * through the item types' CREATORs. A null list and an empty list stay distinct after the round
 * trip.
 */
package com.quanerex.android.autosuggest.data.remoteSource.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Data class that represents the suggestions returned for search and autosuggest suggested queries.
 * @property query Search string.
 * @property suggestedQueries A list with the suggested queries.
 * @property filterLogos Filter logos of the suggestions.
 */
@Model
data class SuggestionDTO(
    @SerializedName("q") val query: String? = null,
    @SerializedName("suggested_queries") val suggestedQueries: List<SuggestedQueryDTO>? = null,
    @SerializedName("filter_logos") val filterLogos: List<FilterLogoDTO>? = null
) : Parcelable {
    /**
     * Zero reports that the flattened form holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The query goes first, so the creator must read it first; a null query is written and
        // read back as null.
        dest.writeString(query)
        // Each list is written as a presence flag, then its size, then its items
        if (suggestedQueries == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(suggestedQueries.size);
            // Each item writes its fields straight after the size, so a list of two items writes
            // 1, then 2, then both items back to back.
            suggestedQueries.forEach { it.writeToParcel(dest, flags) }
        }
        if (filterLogos == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(filterLogos.size);
            filterLogos.forEach { it.writeToParcel(dest, flags) }
        }

    }
    class SuggestionDTOCreator : Parcelable.Creator<SuggestionDTO> {
        override fun createFromParcel(parcel: Parcel) : SuggestionDTO {
            val query = parcel.readString()
            // Only a zero flag means null; an empty list is written as flag 1 and size 0 and comes
            // back as an empty ArrayList rather than null.
            val suggestedQueriesIsNull: Boolean = parcel.readInt() == 0
            var suggestedQueries: ArrayList<SuggestedQueryDTO>? = null

            if (!suggestedQueriesIsNull) {
                val mSize = parcel.readInt()
                var index = 0
                suggestedQueries = ArrayList<SuggestedQueryDTO>(mSize)
                // Reads exactly mSize items in order; each item's CREATOR must read exactly what
                // its writeToParcel wrote, or the filter logo data that follows is misread.
                while (mSize != index) {
                    suggestedQueries.add(SuggestedQueryDTO.CREATOR.createFromParcel(parcel))
                    index++
                }
            }

            val filterLogosIsNull: Boolean = parcel.readInt() == 0
            var filterLogos: ArrayList<FilterLogoDTO>? = null

            if (!filterLogosIsNull) {
                val mSize = parcel.readInt()
                var index = 0
                filterLogos = ArrayList<FilterLogoDTO>(mSize)
                while (mSize != index) {
                    filterLogos.add(FilterLogoDTO.CREATOR.createFromParcel(parcel))
                    index++
                }
            }

            return SuggestionDTO(query, suggestedQueries, filterLogos)
        }
        override fun newArray(size: Int): Array<SuggestionDTO?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestionDTO> = SuggestionDTOCreator()
    }
}

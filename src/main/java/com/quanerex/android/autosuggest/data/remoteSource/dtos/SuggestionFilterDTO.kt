/*
 * Describes one filter tied to a suggested query, under the Gson keys "id", "name" and "values",
 * and flattens it into a Parcel for passing between Android components. writeToParcel writes the
 * id, then the name, then the values list. SuggestionFilterDTOCreator reads the same fields in the
 * same order and rebuilds the values through SuggestionFilterValueDTO.CREATOR.
 */
package com.quanerex.android.autosuggest.data.remoteSource.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Suggestion filter. These are the possible filters related to this suggested query.
 * @property id Filter id.
 * @property name Filter name.
 * @property values Possible filter values.
 */
@Model
data class SuggestionFilterDTO(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("values") val values: List<SuggestionFilterValueDTO>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The creator reads id and name with two readString calls in this order, so swapping these
        // writes would swap the fields.
        dest.writeString(id)
        dest.writeString(name)
        // The list is written as a presence flag, then its size, then its items
        if (values == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(values.size);
            values.forEach { it.writeToParcel(dest, flags) }
        }
    }

    class SuggestionFilterDTOCreator : Parcelable.Creator<SuggestionFilterDTO> {
        override fun createFromParcel(parcel: Parcel) : SuggestionFilterDTO {
            val id = parcel.readString()
            val name = parcel.readString()
            // A zero flag yields null values; any other flag is followed by a size, so three
            // values read as flag 1, size 3, then three id and name pairs.
            val valuesIsNull: Boolean = parcel.readInt() == 0
            var values: ArrayList<SuggestionFilterValueDTO>? = null

            if (!valuesIsNull) {
                val mSize = parcel.readInt()
                var index = 0
                values = ArrayList<SuggestionFilterValueDTO>(mSize)
                while (mSize != index) {
                    values.add(SuggestionFilterValueDTO.CREATOR.createFromParcel(parcel))
                    index++
                }
            }

            return SuggestionFilterDTO(id, name, values)
        }
        /**
         * Returns an array of the requested length filled with nulls.
         */
        override fun newArray(size: Int): Array<SuggestionFilterDTO?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestionFilterDTO> = SuggestionFilterDTOCreator()
    }
}

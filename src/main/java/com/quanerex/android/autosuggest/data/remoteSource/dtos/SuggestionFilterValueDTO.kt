/*
 * Holds one selectable filter value as an id and a name under Gson keys, and passes it through a
 * Parcel as two strings.
 */
package com.quanerex.android.autosuggest.data.remoteSource.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SuggestionFilterValueDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null
    ) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }
    class SuggestionFilterValueDTOCreator : Parcelable.Creator<SuggestionFilterValueDTO> {
        override fun createFromParcel(parcel: Parcel) : SuggestionFilterValueDTO {
            // Kotlin evaluates arguments left to right, so the first readString fills id and the
            // second fills name, matching the write order.
            return SuggestionFilterValueDTO(parcel.readString(), parcel.readString())
        }
        override fun newArray(size: Int): Array<SuggestionFilterValueDTO?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestionFilterValueDTO> = SuggestionFilterValueDTOCreator()
    }
}

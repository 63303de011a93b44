/*
 * Holds a search input and its empty-state content, mapped from the "input" and "empty_state" JSON
 * keys, and is Parcelable. Each field is written as a 0/1 presence flag followed, when 1, by the
 * nested object's own parcel data.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SearchBox(
    @SerializedName("input") val inputSearch: InputSearch?,
    @SerializedName("empty_state") val emptyState: EmptyState?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (inputSearch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            inputSearch.writeToParcel(dest, flags)
        }
        if (emptyState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            emptyState.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchBox> {
        override fun createFromParcel(parcel: Parcel): SearchBox {
            // Reads in the same order as writeToParcel. For example, a null input writes only 0,
            // so InputSearch is skipped and the next int read is the empty-state flag.
            return SearchBox(
                parcel.readInt().let { if (it == 0) null else InputSearch.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else EmptyState.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<SearchBox?> {
            return arrayOfNulls(size)
        }
    }
}

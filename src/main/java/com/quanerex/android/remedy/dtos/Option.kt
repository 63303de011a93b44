/*
 * Holds a challenge with a required title, an optional description, an optional list of values and
 * an optional search box, and moves it through a Parcel. CREATOR reads the fields in the exact
 * order writeToParcel writes them, so a new field must go in the same spot in both.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Option(
    override val title: String,
    override val description: String?,
    val values: List<Value>?,
    @SerializedName("search_box") val searchBox: SearchBox?,
) : BaseChallenge(title, description) {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Option> {
            override fun createFromParcel(parcel: Parcel) =
                Option(
                    title = parcel.readString()!!,
                    description = parcel.readString(),
                    values = parcel.takeIf { it.readInt() != 0 }?.run {
                        mutableListOf<Value>().apply { repeat(readInt()) { add(Value.CREATOR.createFromParcel(parcel)) } }
                    },
                    searchBox = parcel.takeIf { it.readInt() != 0 }?.run { SearchBox.CREATOR.createFromParcel(parcel) }
                )

            override fun newArray(size: Int) = arrayOfNulls<Option?>(size)
        }
    }
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        // Nullable values are prefixed with 1 when present and 0 when null
        values?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { value -> value.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        searchBox?.let { dest.writeInt(1).run { it.writeToParcel(dest, flags) } } ?: dest.writeInt(0)
    }
}

/*
 * Holds form data for a star level. lvl, title and the tag list are written to a Parcel as an int,
 * a string and a string list, and Creator reads them back in that order.
 */
package com.quanerex.android.cash_rails.rating.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class FormAttrs(
    val lvl: Int,
    val title: String,
    val tags: List<String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(lvl)
        dest.writeString(title)
        // Pairs with createStringArrayList below, which rebuilds the tags as a new ArrayList, and
        // an empty list comes back empty.
        dest.writeStringList(tags)
    }

    class Creator : Parcelable.Creator<FormAttrs> {
        override fun createFromParcel(parcel: Parcel) = FormAttrs(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int): Array<FormAttrs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormAttrs> = Creator()
    }
}

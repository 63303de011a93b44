/*
 * Parcelable filter entry with a title, optional widgets, a logo and a placeholder, plus a mutable
 * checked flag. Its identifier is built from filterId and title at construction, so a null title
 * gives "FILTER-<id>-null". FilterCreator rebuilds an instance by reading the fields back in the
 * same order that writeToParcel writes them.
 */
package com.quanerex.android.autosuggest.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.commons.model.widgets.Widget

@Model
data class Filter(
    val filterId: String? = null,
    val title: String? = null,
    val subtitle: Widget? = null,
    var checked: Boolean = false,
    var widget: Widget? = null,
    val logo: String? = null,
    val placeholder: String? = null,
) : Component(id = "FILTER", identifier = "FILTER-$filterId-$title") {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match FilterCreator.createFromParcel one for one, because
     * reordering either side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(filterId)
            writeString(title)
            writeSerializable(subtitle)
            // checked travels as an int: true writes 1, and any nonzero value reads back as true.
            writeInt(if (checked) 1 else 0)
            writeSerializable(widget)
            writeString(logo)
            writeString(placeholder)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = FilterCreator()
    }

    class FilterCreator : Parcelable.Creator<Filter> {
        override fun createFromParcel(parcel: Parcel) : Filter {
            return Filter(
                filterId = parcel.readString(),
                title = parcel.readString(),
                subtitle = parcel.readSerializable() as Widget?,
                checked = parcel.readInt() != 0,
                widget = parcel.readSerializable() as Widget?,
                logo = parcel.readString(),
                placeholder = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }
}

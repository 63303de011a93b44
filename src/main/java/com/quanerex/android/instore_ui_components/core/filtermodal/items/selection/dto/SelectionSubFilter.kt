/*
 * Holds one titled group of selection filters plus optional subtitle, type, button title and
 * footer, and serves them through the FilterSection getters. The fields go into a Parcel in a
 * fixed order and CREATOR reads them back in that same order, so both sides must change together.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterSection

class SelectionSubFilter(
    val title: String,
    val subTitle: String?,
    val filters: List<SelectionFilter>,
    val type: String?,
    val buttonTitle: String?,
    val footer: SubFilterFooter? = null
) : FilterSection, Parcelable {

    override fun title(): String = title
    override fun subTitle(): String? = subTitle
    override fun filters(): List<SelectionFilter> = filters
    override fun type(): String? = type
    override fun buttonTitle(): String? = buttonTitle
    override fun footer(): SubFilterFooter? = footer

    /**
     * With two filters and no footer the parcel holds string, string, 2, filter, filter, string,
     * string, 0. The footer follows only after a 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeInt(filters.size)
        for (filter in filters) {
            filter.writeToParcel(dest, flags)
        }
        dest.writeString(type)
        dest.writeString(buttonTitle)
        footer?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectionSubFilter> {
        override fun createFromParcel(parcel: Parcel): SelectionSubFilter {
            // Kotlin evaluates these arguments left to right, which matches the write order. Title
            // throws if a null string was written.
            return SelectionSubFilter(
                parcel.readString()!!,
                parcel.readString(),
                List(parcel.readInt()) { SelectionFilter.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    SubFilterFooter.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<SelectionSubFilter?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Wraps one table section's list of component cells and writes them to a Parcel as a count
 * followed by each cell.
 */
package com.quanerex.android.credits.pl.model.dto.components.data

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.Component

@Model
data class TableSections(val cells: List<Component>) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TableSections> = TableSectionsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cells.size)
        cells.forEach {
            // Every cell must also be Parcelable, because any other Component makes this cast
            // throw ClassCastException.
            dest.writeParcelable(it as Parcelable, flags)
        }
    }
}

/*
 * Wraps the rows of a complex row list as generic components so the list can cross a Parcel. Each
 * row is written as one self-describing parcelable after a leading count, and the creator exposed
 * as CREATOR rebuilds them in that order.
 */
package com.quanerex.android.credits.expressmoney.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@ComponentUiType(uiType = "complex_row_list")
@Model
data class ComplexRowList(val rows: List<Component>) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rows.size)
        for (row in rows) {
            parcel.writeParcelable(row, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ComplexRowList> = ComplexRowListCreator()
    }

    class ComplexRowListCreator : Parcelable.Creator<ComplexRowList> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ComplexRowList {
            val size = parcel.readInt()
            val rows = ArrayList<Component?>(size)
            repeat(size) {
                // writeParcelable stored each row's class name, so rows of different concrete
                // types come back as their own types, loaded through this class's class loader; an
                // empty list writes only the count 0 and reads back empty.
                rows.add(parcel.readParcelable(ComplexRowList::class.java.classLoader))
            }
            return ComplexRowList(rows as List<Component>)
        }

        override fun newArray(size: Int): Array<ComplexRowList?> = arrayOfNulls(size)
    }
}

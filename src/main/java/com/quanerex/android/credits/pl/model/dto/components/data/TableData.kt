/*
 * Holds a selectable table component's optional header, keyed sections and section order, and
 * writes them to a Parcel so that TableDataCreator can rebuild them, which means the write order
 * here and the read order there must stay in step.
 */
package com.quanerex.android.credits.pl.model.dto.components.data

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@com.quanerex.android.fluxclient.model.entities.components.b(uiType = "selectable_table_component")
data class TableData(val header: TableHeaderData?,
                     val sections: Map<String, TableSections>?,
                     val sectionsOrder: List<String>?) : BaseComponentData() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TableData> = TableDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 1 or 0 flag comes before each nullable part, so two sections are written as 1, 2, then
        // a key and its section twice.
        if (header == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            header.writeToParcel(dest, flags)
        }
        if (sections == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sections.size)
            sections.forEach {
                dest.writeString(it.key)
                it.value.writeToParcel(dest, flags)
            }
        }
        dest.writeStringList(sectionsOrder)
    }
}

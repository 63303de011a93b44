/*
 * Holds one section row whose raw payload is kept untyped and is turned into a typed Parcelable on
 * demand by SectionParser, keyed on the row's type string. The parcel layout is id, data value,
 * flagged action, type, then flagged accessibility. CREATOR must consume exactly that sequence.
 */
package com.quanerex.android.portable_widget.dtos.v2.sections.fixed_rows

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.dtos.v2.sections.Row
import com.quanerex.android.portable_widget.utils.SectionParser

@Model
data class FixedRow(

    override val id: String? = null,

    val data: Any? = null,

    override val action: ActionData? = null,

    override val type: String? = null,

    override val accessibility: Accessibility? = null
) : Row {

    /**
     * Computed on every access from data and type, with no caching. Each read calls SectionParser
     * again.
     */
    override val getData: Parcelable?
        get() = SectionParser.parseSection(data, type)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            // writeValue tags the value with its kind, so data must be a type that
            // Parcel.writeValue accepts. readValue later restores it using this class's class
            // loader.
            writeValue(data)
            // Nullable parcelables are written inline, preceded by a presence flag
            if (action == null) {
                writeInt(0)
            } else {
                writeInt(1)
                action.writeToParcel(dest, flags)
            }
            writeString(type)
            if (accessibility == null) {
                writeInt(0)
            } else {
                writeInt(1)
                accessibility.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FixedRow> = object : Parcelable.Creator<FixedRow> {
            // The flag checks mirror writeToParcel: 0 means the nullable field was absent, and any
            // non-zero value means its fields follow inline.
            override fun createFromParcel(source: Parcel): FixedRow = FixedRow(
                source.readString(),
                source.readValue(FixedRow::class.java.classLoader),
                if (source.readInt() == 0) null else ActionData.CREATOR.createFromParcel(source),
                source.readString(),
                if (source.readInt() != 0) Accessibility.CREATOR.createFromParcel(source) else null
            )

            override fun newArray(size: Int): Array<FixedRow?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds a radio list's separator size, row style, credit line id and rows, and flattens them into
 * an Android Parcel. writeToParcel writes the scalar fields, then a row count, then each row's own
 * parcel data. RadioListCreator reads in the same order and rebuilds each row with
 * RadioListRow.CREATOR, so the row writer and row reader must consume the same bytes.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.merchant.enrollment.model.entities.RadioListRow
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType
import java.util.ArrayList

/**
 * Model for a list of rows information.
 */
@ComponentUiType(uiType = "radio_list")
@Model
public data class RadioList(
    public val rowSeparation: SeparatorSize,
    public val rowStyle: String,
    public val creditLineId: Long,
    public val rows: List<RadioListRow>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is written by name, so renaming a SeparatorSize constant makes valueOf throw on
        // parcels written under the old name.
        dest.writeString(rowSeparation.name)
        dest.writeString(rowStyle)
        dest.writeLong(creditLineId)
        dest.writeInt(rows.size)
        for (row in rows) {
            row.writeToParcel(dest, flags)
        }
    }

    class RadioListCreator : Parcelable.Creator<RadioList> {
        override fun createFromParcel(parcel: Parcel): RadioList {
            val rowSeparation = SeparatorSize.valueOf(parcel.readString()!!) 
            
            val rowStyle = parcel.readString()!! 
            
            val creditLineId = parcel.readLong() 
            
            // The count tells the reader how many row records follow; for example, 3 is read
            // first, then three row records back to back.
            val rows_size = parcel.readInt() 
            val rows = ArrayList<RadioListRow>(rows_size) 
            repeat(rows_size) {
                rows.add(RadioListRow.CREATOR.createFromParcel(parcel)) 
            }
            
            return RadioList(rowSeparation, rowStyle, creditLineId, rows)
        }

        override fun newArray(size: Int): Array<RadioList?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<RadioList> = RadioListCreator()
    }
}

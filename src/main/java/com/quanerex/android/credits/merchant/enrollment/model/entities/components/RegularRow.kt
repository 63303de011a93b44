/*
 * Immutable row model for the "regular_row" UI type, with two required texts and two optional
 * texts. It is Parcelable: writeToParcel stores the four strings in field order and CREATOR reads
 * them back in that same order, so the two methods must change together.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.merchant.enrollment.model.entities.BaseRow
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "regular_row")
data class RegularRow(
    override val detail: String,
    override val value: String,
    val valueDetail: String?,
    val subvalue: String?
) : BaseRow, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of these writes is the parcel layout, so swapping two of them would silently
        // swap the fields on read.
        dest.writeString(detail)
        dest.writeString(value)
        dest.writeString(valueDetail)
        dest.writeString(subvalue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegularRow> = RegularRowCreator()
    }

    class RegularRowCreator : Parcelable.Creator<RegularRow> {
        override fun createFromParcel(`in`: Parcel): RegularRow = RegularRow(
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readString(),
            `in`.readString()
        )

        override fun newArray(size: Int): Array<RegularRow?> = arrayOfNulls(size)
    }
}

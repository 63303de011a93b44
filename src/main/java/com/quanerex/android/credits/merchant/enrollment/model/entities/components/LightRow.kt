/*
 * Defines a two-string row tagged "light_row" that supplies BaseRow's detail and value and can be
 * passed through a Parcel.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.merchant.enrollment.model.entities.BaseRow
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@ComponentUiType(uiType = "light_row")
@Model
data class LightRow(
    override val detail: String,
    override val value: String
) : BaseRow, Parcelable {
    /**
     * detail is read first and value second, mirroring writeToParcel; if either is null in the
     * parcel, the String cast throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        parcel.readString() as String
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detail)
        parcel.writeString(value)
    }

    /**
     * Zero signals that none of the parcelled contents are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LightRow> {
            override fun createFromParcel(parcel: Parcel): LightRow {
                return LightRow(parcel)
            }

            override fun newArray(size: Int): Array<LightRow?> {
                // The framework uses this to allocate typed arrays, and every slot starts as null.
                return arrayOfNulls(size)
            }
        }
    }
}

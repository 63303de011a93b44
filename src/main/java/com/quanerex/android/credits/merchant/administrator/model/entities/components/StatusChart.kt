/*
 * Holds the integer value and the status text of a "status_chart" component and round-trips them
 * through an Android Parcel.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentType

/**
 * 'status_chart' type
 *
 * @param value  status_chart's value.
 * @param status status_chart's status.
 */
@ComponentType(type = "status_chart")
@Model
data class StatusChart(val value: Int, val status: String) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The int is written before the string, and createFromParcel reads them in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
        dest.writeString(status)
    }

    class ParcelCreator : Parcelable.Creator<StatusChart> {
        override fun createFromParcel(source: Parcel): StatusChart {
            return StatusChart(source.readInt(),
                    source.readString())
        }

        override fun newArray(size: Int): Array<StatusChart?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StatusChart> = ParcelCreator()
    }
}

/*
 * Records a custom brick by its ui type and data class, with an optional factory for its
 * component, and makes it Parcelable. Only the ui type and data class go into the parcel, written
 * and read back in that order.
 */
package com.quanerex.credits_sdui_engine.ui.registry

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.credits_sdui_engine.ui.BrickComponent

class CustomBrickRecord(
    val uiType: String,
    val dataClass: Class<*>,
    val componentBuilder: (() -> BrickComponent)? = null,
) : Parcelable {

    /**
     * A record rebuilt from a parcel always has a null componentBuilder. A missing ui type or data
     * class throws IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: throw IllegalArgumentException("uiType missing in parcel"),
        parcel.readSerializable() as? Class<*> ?: throw IllegalArgumentException("dataClass missing in parcel"),
        null // componentBuilder is not written to the parcel
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uiType)
        parcel.writeSerializable(dataClass)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomBrickRecord> {
        override fun createFromParcel(parcel: Parcel): CustomBrickRecord {
            return CustomBrickRecord(parcel)
        }

        override fun newArray(size: Int): Array<CustomBrickRecord?> {
            return arrayOfNulls(size)
        }
    }
}

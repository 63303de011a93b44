/*
 * Pairs a display text with a BigDecimal value, exposes both as a tracking map, and parcels them
 * by hand: text first, then the value as a Serializable, which CREATOR reads back in the same
 * order.
 */
package com.quanerex.android.amountscreen.integration.model.body.preset

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class PresetItem(
    val text: String,
    val value: BigDecimal,
) : Parcelable {

    /**
     * A new map is built on every access.
     */
    val trackingData: Map<String, Any>
        get() = mapOf(
            "text" to text,
            "value" to value,
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeSerializable(value)
    }

    companion object CREATOR : Parcelable.Creator<PresetItem> {
        override fun createFromParcel(parcel: Parcel) = PresetItem(
            text = parcel.readString()!!,
            value = parcel.readSerializable() as BigDecimal,
        )

        override fun newArray(size: Int) = arrayOfNulls<PresetItem>(size)
    }
}

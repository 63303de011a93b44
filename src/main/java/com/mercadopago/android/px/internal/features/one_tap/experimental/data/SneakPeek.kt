/*
 * Holds the sneak-peek on/off switch with its downtime and frequency integers, and flattens them
 * into a Parcel as three ints.
 */
package com.mercadopago.android.px.internal.features.one_tap.experimental.data

import android.os.Parcel
import android.os.Parcelable

data class SneakPeek(
        val enabled: Boolean,
        val downtime: Int,
        val frequency: Int) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        // enabled is written as an int, 1 for true and 0 for false, and the creator must read the
        // three values in this same order.
        out.writeInt(if (enabled) 1 else 0)
        out.writeInt(downtime)
        out.writeInt(frequency)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SneakPeek> = SneakPeekCreator()
    }
}

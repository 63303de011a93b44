/*
 * Carries five boolean retry flags, one named for each HTTP verb, all false by default, and makes
 * them Parcelable. writeToParcel stores the flags as ints, and CREATOR rebuilds an instance by
 * reading them back in the same order.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CallConfiguration(

    val retryOnPost: Boolean = false,

    val retryOnPatch: Boolean = false,

    val retryOnPut: Boolean = false,

    val retryOnGet: Boolean = false,

    val retryOnDelete: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes each flag as 1 or 0 in declaration order. createFromParcel reads by position, so
     * reordering either side would swap flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (retryOnPost) 1 else 0)
            writeInt(if (retryOnPatch) 1 else 0)
            writeInt(if (retryOnPut) 1 else 0)
            writeInt(if (retryOnGet) 1 else 0)
            writeInt(if (retryOnDelete) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallConfiguration> = object : Parcelable.Creator<CallConfiguration> {
            override fun createFromParcel(parcel: Parcel): CallConfiguration {
                // Any nonzero int reads back as true, so a written 1 restores true and a written 0
                // restores false.
                return CallConfiguration(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CallConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds the allowed skip count for each of four network types and passes it between components as
 * a Parcelable. The four Ints are written and read in the same order: wifi, 4g, 3g, gprs.
 */
package com.mercadopago.payment.flow.fcu.core.vo.ptm

import android.os.Parcel
import android.os.Parcelable

/**
 * Value object used to hold information related to the allowed skips by network type.
 */
data class SkipsAllowed(
    val wifi: Int,
    val jsonMember4g: Int,
    val jsonMember3g: Int,
    val gprs: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(wifi)
        dest.writeInt(jsonMember4g)
        dest.writeInt(jsonMember3g)
        dest.writeInt(gprs)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkipsAllowed> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SkipsAllowed> {
        override fun createFromParcel(parcel: Parcel): SkipsAllowed {
            // Kotlin evaluates the arguments left to right, so the four reads fill the fields in
            // the same order writeToParcel wrote them.
            return SkipsAllowed(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<SkipsAllowed?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries one list of a and one list of c across Android Parcel boundaries. writeToParcel writes
 * each list as a count followed by its elements via writeValue. TablesParcelCreator reads them
 * back in that same order, so both sides must keep the aids-then-capks order.
 */
package com.mercadopago.point.sdk.newland.configs

import android.os.Parcel
import android.os.Parcelable
import com.newland.mtype.module.common.emv.a
import com.newland.mtype.module.common.emv.c

data class Tables(val aids: List<a>,
                  val capks: List<c>
) : Parcelable {
    object TablesParcelCreator : Parcelable.Creator<Tables> {
        override fun createFromParcel(parcel: Parcel): Tables {
            val aidCount = parcel.readInt()
            val aids = ArrayList<a>(aidCount)
            for (i in 0 until aidCount) {
                // readValue rebuilds each element with the Tables class loader, and the cast
                // throws ClassCastException if the parcel holds another type at that position.
                aids.add(parcel.readValue(Tables::class.java.classLoader) as a)
            }
            val capkCount = parcel.readInt()
            val capks = ArrayList<c>(capkCount)
            for (i in 0 until capkCount) {
                capks.add(parcel.readValue(Tables::class.java.classLoader) as c)
            }
            return Tables(aids, capks)
        }

        override fun newArray(size: Int): Array<Tables?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is written as its size followed by its values
        dest.writeInt(aids.size)
        aids.forEach { dest.writeValue(it) }
        dest.writeInt(capks.size)
        capks.forEach { dest.writeValue(it) }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = TablesParcelCreator
    }
}

/*
 * Packs two lists of EMV table objects into an Android Parcel and rebuilds them, writing each list
 * as a count followed by its items through writeValue.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.models

import android.os.Parcel
import android.os.Parcelable
import com.newland.mtype.module.common.emv.a
import com.newland.mtype.module.common.emv.c

data class Tables(val aids: List<a>, val capks: List<c>) : Parcelable {
    override fun describeContents(): Int = 0

    // Each list is written as its size followed by its items.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(aids.size)
        val iterator = aids.iterator()
        while (iterator.hasNext()) {
            dest.writeValue(iterator.next())
        }
        dest.writeInt(capks.size)
        val iterator2 = capks.iterator()
        while (iterator2.hasNext()) {
            dest.writeValue(iterator2.next())
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tables> = object : Parcelable.Creator<Tables> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Tables {
                // The reads mirror the writes: first the aids count and items, then the capks
                // count and items, so reading out of order would assign items to the wrong list.
                val aidsCount = parcel.readInt()
                val aidsList = ArrayList<Any?>(aidsCount)
                for (index in 0 until aidsCount) {
                    // readValue needs a class loader to recreate the item classes, and the items
                    // are added as Any? without a type check here.
                    aidsList.add(parcel.readValue(Tables::class.java.classLoader))
                }
                val capksCount = parcel.readInt()
                val capksList = ArrayList<Any?>(capksCount)
                for (index in 0 until capksCount) {
                    capksList.add(parcel.readValue(Tables::class.java.classLoader))
                }
                // These casts are unchecked, so an item of the wrong type only shows up later,
                // when an element is used.
                return Tables(aidsList as List<a>, capksList as List<c>)
            }

            override fun newArray(size: Int): Array<Tables?> = arrayOfNulls(size)
        }
    }
}

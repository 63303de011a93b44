/*
 * Bundles paging data with a list of PosShift entries. The parcel layout is the three paging longs
 * written inline, then the entry count, then each shift through writeParcelable. createFromParcel
 * must consume the fields in exactly this order. For example, two shifts are written as the paging
 * longs, the int 2, and two parcelables.
 */
package com.mercadopago.mpos.fcu.features.closeregister.vo

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift

data class RegisterSearch(var paging: Paging = Paging(), val details: List<PosShift> = listOf()) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Paging is written without a class marker, so createFromParcel reads it by calling
        // Paging.CREATOR directly rather than readParcelable.
        paging.writeToParcel(parcel, flags)
        // Details are written as their count followed by each entry.
        parcel.writeInt(details.size)
        for (detail in details) {
            parcel.writeParcelable(detail, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RegisterSearch> {
        override fun createFromParcel(parcel: Parcel): RegisterSearch {
            val paging = Paging.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            // readParcelable returns a nullable PosShift, so entries are gathered as nullable and
            // then cast unchecked to List<PosShift>.
            val details = ArrayList<PosShift?>(size)
            for (i in 0 until size) {
                // RegisterSearch's class loader is used to load the PosShift class named in the
                // parcel.
                details.add(parcel.readParcelable<PosShift>(RegisterSearch::class.java.classLoader))
            }
            @Suppress("UNCHECKED_CAST")
            return RegisterSearch(paging, details as List<PosShift>)
        }

        override fun newArray(size: Int): Array<RegisterSearch?> = arrayOfNulls(size)
    }
}

/*
 * Wraps a list of CodesDM and parcels it by delegating each element to CodesDM's own parcel code.
 */
package com.mercadopago.android.px.model.internal

import android.os.Parcel
import android.os.Parcelable

data class PurchaseInformationDM(val codes: List<CodesDM>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // Size first, then each element.
        writeInt(codes.size)
        codes.forEach { it.writeToParcel(this, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseInformationDM> = object : Parcelable.Creator<PurchaseInformationDM> {
            // Reads the count, then rebuilds that many CodesDM through CodesDM.CREATOR. For two
            // codes the parcel holds 2 followed by two records. An empty list holds just 0 and
            // comes back as an empty list.
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                val size = readInt()
                val list = ArrayList<CodesDM>(size)
                for (i in 0 until size) {
                    list.add(CodesDM.CREATOR.createFromParcel(this))
                }
                list
            }.let(::PurchaseInformationDM)

            override fun newArray(size: Int) = arrayOfNulls<PurchaseInformationDM>(size)
        }
    }
}

/*
 * Holds a growable list of DataResult entries and carries it across Android parcels and Java
 * serialization. withDataResult appends to this same list and returns the same instance, so calls
 * chain. The parcel constructor must read exactly the one typed list that writeToParcel writes.
 */
package com.quanerex.android.scanner.base.ui

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class ScannerResult(
    val dataResult: ArrayList<DataResult> = arrayListOf()
) : Parcelable, Serializable {

    /**
     * Fails with a NullPointerException if the parcel yields a null list instead of a typed list.
     */
    constructor(parcel: Parcel) : this(parcel.createTypedArrayList(DataResult.CREATOR)!!)

    fun withDataResult(dataResult: DataResult): ScannerResult {
        this.dataResult.add(dataResult)
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(dataResult)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ScannerResult> = object : Parcelable.Creator<ScannerResult> {
            override fun createFromParcel(parcel: Parcel): ScannerResult {
                return ScannerResult(parcel)
            }

            override fun newArray(size: Int): Array<ScannerResult?> {
                return arrayOfNulls(size)
            }
        }

        private const val serialVersionUID = 8712657037908150306L
    }
}

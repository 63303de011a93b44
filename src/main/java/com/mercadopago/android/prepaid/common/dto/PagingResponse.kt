/*
 * Carries one page of Component results with its Paging data and a data string through a Parcel.
 * Nested objects are written inline through their own writeToParcel instead of writeParcelable, so
 * no class name is stored. Reading therefore goes straight through Component.CREATOR and
 * Paging.CREATOR. Write and read order must match: results flag, size and components, then paging
 * flag and fields, then data.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PagingResponse(
        val results: List<Component>?,
        val paging: Paging?,
        val data: String?
) : Parcelable {

    /**
     * Both conditions consume their flag first. Paging is rebuilt only when its flag is nonzero,
     * right where writeToParcel placed it.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else readComponents(parcel),
            if (parcel.readInt() != 0) Paging.CREATOR.createFromParcel(parcel) else null,
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Results are written as a presence flag, their size and then every component.
        if (results == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(results.size)
            for (component in results) {
                component.writeToParcel(parcel, flags)
            }
        }
        if (paging == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paging.writeToParcel(parcel, flags)
        }
        parcel.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PagingResponse> {
            override fun createFromParcel(parcel: Parcel): PagingResponse {
                return PagingResponse(parcel)
            }

            override fun newArray(size: Int): Array<PagingResponse?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads the count written before the components, then builds each one in turn. A count of
         * 0 gives an empty list, which is distinct from the null results signalled by flag 0.
         */
        private fun readComponents(parcel: Parcel): ArrayList<Component> {
            val size = parcel.readInt()
            val list = ArrayList<Component>(size)
            for (index in 0 until size) {
                list.add(Component.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}

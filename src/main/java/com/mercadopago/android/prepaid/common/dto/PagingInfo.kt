/*
 * Parcelable paging data in which total and limit are always present, while offset and pagingUrl
 * may be null. Only offset needs a presence flag. The private constructor must read total, limit,
 * flag/offset, and URL in the order writeToParcel writes them.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PagingInfo(
        val total: Int,
        val limit: Int,
        val offset: Int?,
        val pagingUrl: String?
) : Parcelable {

    /**
     * total and limit are read with no flag because they are non-null. Making either one nullable
     * would require adding a flag on both the read and write sides.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        parcel.writeInt(limit)
        // Null offset writes a single 0; otherwise 1 is written, then the value.
        if (offset == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(offset)
        }
        parcel.writeString(pagingUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PagingInfo> {
            override fun createFromParcel(parcel: Parcel): PagingInfo {
                return PagingInfo(parcel)
            }

            override fun newArray(size: Int): Array<PagingInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds optional paging values (total, limit, page, and a URL that Gson maps from the JSON key
 * "next") and carries them through a Parcel. All fields default to null, so Paging() is valid.
 * Each nullable Int travels as a 0/1 flag, followed by the value only when the flag is 1, and the
 * URL comes last; the private constructor reads back in that same order.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Paging(
        val total: Int? = null,
        val limit: Int? = null,
        val page: Int? = null,
        @SerializedName("next")
        val nextUrl: String? = null
) : Parcelable {

    /**
     * Each condition reads the flag before the value, so the value is read only when the flag is
     * nonzero. For example, flag 1 then 20 gives limit 20, while flag 0 gives null and consumes a
     * single int.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (total == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        if (limit == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(limit)
        }
        if (page == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(page)
        }
        // writeString accepts null, and readString returns null for it.
        parcel.writeString(nextUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Paging> {
            override fun createFromParcel(parcel: Parcel): Paging {
                return Paging(parcel)
            }

            override fun newArray(size: Int): Array<Paging?> {
                return arrayOfNulls(size)
            }
        }
    }
}

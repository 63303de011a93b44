package com.mercadopago.payment.flow.fcu.core.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Where a page of results stands in the whole list: its offset, the page size and the total.
 */
data class Paging(
    @SerializedName("offset") var offset: Long = 0L,
    @SerializedName("limit") var limit: Long = 0L,
    @SerializedName("total") var total: Long = 0L
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Paging> = JsonParcelCreator(Paging::class.java)
    }
}

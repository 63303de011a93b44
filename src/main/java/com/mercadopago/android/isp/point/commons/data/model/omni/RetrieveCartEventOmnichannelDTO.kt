/*
 * Holds an omnichannel cart event: an action string plus a cart-detail payload, mapped from JSON
 * by Gson names and passed between Android components as a Parcelable. writeToParcel writes the
 * action first and then has the payload write itself, and the Parcel constructor must read back in
 * that same order.
 */
package com.mercadopago.android.isp.point.commons.data.model.omni

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RetrieveCartEventOmnichannelDTO(
    @SerializedName("action") override val action: String,
    @SerializedName("data") override val data: RetrieveCartEventDetailOmnichannelDTO
) : EventBaseOmnichannel, Parcelable {

    /**
     * Throws if the parcel's action string is null, because the non-null assertion fails on it.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        RetrieveCartEventDetailOmnichannelDTO.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(action)
            data.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetrieveCartEventOmnichannelDTO> =
            object : Parcelable.Creator<RetrieveCartEventOmnichannelDTO> {
                override fun createFromParcel(source: Parcel): RetrieveCartEventOmnichannelDTO =
                    RetrieveCartEventOmnichannelDTO(source)

                override fun newArray(size: Int): Array<RetrieveCartEventOmnichannelDTO?> =
                    arrayOfNulls(size)
            }
    }
}

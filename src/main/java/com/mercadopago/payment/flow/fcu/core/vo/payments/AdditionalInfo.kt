package com.mercadopago.payment.flow.fcu.core.vo.payments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcelCreator
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcels

/**
 * Processor data of a payment: the ICC data and ISO response code the card's issuer answered, the network's capture number (NSU) and the customer id.
 */
data class AdditionalInfo(
    @SerializedName("icc_related_data") var iccRelatedData: String? = null,
    @SerializedName("iso_response_code") var isoResponseCode: String? = null,
    @SerializedName("nsu_network_capture") var nsuNetworkCapture: String? = null,
    @SerializedName("cust_id") var custId: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalInfo> = JsonParcelCreator(AdditionalInfo::class.java)
    }
}

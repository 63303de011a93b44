/*
 * Gathers what is needed to open a payment session: the device, amount, card type, store and POS
 * identifiers, installments and financing figures. The annotations set the JSON key names Gson
 * uses, and writeToParcel writes the whole request into a Parcel, device fields first.
 */
package com.mercadopago.android.isp.point.softpos.app.presentation.models.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SessionRequest(

    @SerializedName("point_of_interaction")
    var pointInteraction: PointInteraction,
    var description: String,
    var installments: Int = 1,
    @SerializedName("card_type")
    var cardType: String,
    @SerializedName("store_id")
    var storeId: String,
    @SerializedName("pos_id")
    var posId: Int,
    @SerializedName("product_id")
    var productId: String = "SOME",
    @SerializedName("meli_session_id")
    var meliSessionId: String = "SOME",
    var amount: String,
    @SerializedName("session_type")
    var sessionType: SessionType = SessionType.SALE,
    @SerializedName("financing_cost")
    var financingCost: String,
    @SerializedName("financing_rate")
    var financingRate:String? = null,
    @SerializedName("tip_amount")
    val tipAmount:String? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The device is written inline, with no type marker or null flag, so its four strings come
        // first and a reader must consume them before description.
        pointInteraction.writeToParcel(out, flags)
        out.writeString(description)
        out.writeInt(installments)
        out.writeString(cardType)
        out.writeString(storeId)
        out.writeInt(posId)
        out.writeString(productId)
        out.writeString(meliSessionId)
        out.writeString(amount)
        // The enum is stored by constant name, for example SALE, not by ordinal.
        out.writeString(sessionType.name)
        out.writeString(financingCost)
        // Both of these may be null, and writeString takes null values as well.
        out.writeString(financingRate)
        out.writeString(tipAmount)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionRequest> = SessionRequestCreator()
    }
}

/*
 * Holds one order's date, status, status wording and shipment-detail web view link, which Gson
 * fills from the JSON keys in the annotations. It crosses a Parcel as four nullable strings, which
 * the CREATOR companion reads back in the same order.
 */
package com.mercadopago.mpos.fcu.domain.dto.pointorder

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PointOrder(
    @SerializedName("order_date")
    val orderDate: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("statusWording")
    val statusWording: String? = null,
    @SerializedName("url_webview_detail_shipment")
    val urlWebViewDetailShipment: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the argument order in createFromParcel, because Parcel
     * values carry no names and are read purely by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderDate)
        dest.writeString(status)
        dest.writeString(statusWording)
        dest.writeString(urlWebViewDetailShipment)
    }

    companion object CREATOR : Parcelable.Creator<PointOrder> {
        override fun createFromParcel(parcel: Parcel): PointOrder {
            return PointOrder(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PointOrder?> {
            return arrayOfNulls(size)
        }
    }
}

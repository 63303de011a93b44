/*
 * Describes a point-of-sale device by type, serial number, manufacturer and model. Gson maps the
 * serial number to serial_number, and the object can be passed between Android components as a
 * Parcel.
 */
package com.mercadopago.android.isp.point.softpos.app.presentation.models.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PointInteraction(
    var type: String,
    @SerializedName("serial_number") var serialNumber: String,
    var manufacturer: String? = "",
    var model: String? = ""
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Parcel values carry no keys, so this write order is the layout any reader must follow.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(serialNumber)
        out.writeString(manufacturer)
        out.writeString(model)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointInteraction> = PointInteractionCreator()
    }
}

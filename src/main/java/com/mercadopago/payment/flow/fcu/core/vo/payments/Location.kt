/*
 * Holds latitude and longitude, both nullable, under those keys. It is parcelled as JSON through
 * JsonParcels, and because the default Gson leaves nulls out, an unknown position comes back from
 * CREATOR as nulls rather than zeros.
 */
package com.mercadopago.payment.flow.fcu.core.vo.payments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcelCreator
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcels

/**
 * Where the payment was made, as the payment post sends it.
 */
data class Location(
    @SerializedName("latitude") var latitude: Double? = null,
    @SerializedName("longitude") var longitude: Double? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = JsonParcelCreator(Location::class.java)
    }
}

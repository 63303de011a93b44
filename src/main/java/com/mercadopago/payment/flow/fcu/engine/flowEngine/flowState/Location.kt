/*
 * Mutable coordinates, each null until set, parcelled through JsonParcels.write and a
 * JsonParcelCreator built for this class.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcelCreator
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcels

/**
 * Where the payment was made.
 */
data class Location(
    var latitude: Double? = null,
    var longitude: Double? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Delegates to JsonParcels.write with the whole object; flags is ignored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = JsonParcelCreator(Location::class.java)
    }
}

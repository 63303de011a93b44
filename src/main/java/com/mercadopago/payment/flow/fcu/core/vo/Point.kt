/*
 * Stores a stroke point's x and y and parcels them as JSON through JsonParcels; CREATOR reads them
 * back through JsonParcelCreator.
 */
package com.mercadopago.payment.flow.fcu.core.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One point of a signature stroke.
 */
data class Point(
    @SerializedName("x") var x: Float = 0f,
    @SerializedName("y") var y: Float = 0f
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Point> = JsonParcelCreator(Point::class.java)
    }
}

/*
 * Describes a point-of-interaction device, mapped from JSON by Gson through the snake_case keys
 * and moved between Android components as a parcel. writeToParcel writes the four strings in
 * declaration order and PointOfInteractionCreator reads them back in the same order.
 */
package com.mercadopago.payment.flow.fcu.core.vo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PointOfInteraction(
        @SerializedName("type")
        val type: String,
        @SerializedName("serial_number")
        val serialNumber: String,
        @SerializedName("firmware_version")
        val firmwareVersion: String?,
        @SerializedName("kernel_version")
        val kernelVersion: String?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(serialNumber)
        dest.writeString(firmwareVersion)
        dest.writeString(kernelVersion)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointOfInteraction> = PointOfInteractionCreator()
    }

    class PointOfInteractionCreator : Parcelable.Creator<PointOfInteraction> {

        override fun createFromParcel(source: Parcel): PointOfInteraction {
            // type and serialNumber are non-null properties, so a null read here throws a
            // NullPointerException; writeToParcel always writes non-null values for these two.
            val type = source.readString()!!
            val serialNumber = source.readString()!!
            val firmwareVersion = source.readString()
            val kernelVersion = source.readString()
            return PointOfInteraction(type, serialNumber, firmwareVersion, kernelVersion)
        }

        override fun newArray(size: Int): Array<PointOfInteraction?> =
            arrayOfNulls(size)

    }
}

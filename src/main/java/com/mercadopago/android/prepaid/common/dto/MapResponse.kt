/*
 * Bundles a data string with lists of interest points and images and flattens them into a Parcel.
 * Unlike ListView, the lists themselves are non-null and carry no presence flag, but each element
 * may be null and gets its own flag. createFromParcel reads the string, then the points, then the
 * images, in exactly that order.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MapResponse(@JvmField val data: String?, @JvmField val interestPoints: List<MapResult?>, @JvmField val images: List<MapImage?>) : Parcelable {

    // Lists are written as their size followed by a presence flag and the value for each element.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(data)
        writeInt(interestPoints.size)
        interestPoints.forEach {
            if (it == null) {
                // A 0 marks a null element, so the reader adds null without reading a body; a
                // non-null MapResult writes its own fields right after the 1.
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        writeInt(images.size)
        images.forEach {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapResponse> = object : Parcelable.Creator<MapResponse> {

            override fun createFromParcel(parcel: Parcel) = MapResponse(
                parcel.readString(),
                parcel.readInt().let { size -> ArrayList<MapResult?>(size).apply { for (i in 0 until size) add(if (parcel.readInt() == 0) { null } else { MapResult.CREATOR.createFromParcel(parcel) }) } },
                parcel.readInt().let { size -> ArrayList<MapImage?>(size).apply { for (i in 0 until size) add(if (parcel.readInt() == 0) { null } else { MapImage.CREATOR.createFromParcel(parcel) }) } })

            override fun newArray(size: Int) = arrayOfNulls<MapResponse>(size)
        }
    }
}

/*
 * Describes an available update, with its version, checksums, full and diff sizes and optional
 * skip limits, and moves it across Android parcels field by field in a fixed order.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.models

import android.os.Parcel
import android.os.Parcelable

data class UpdateInfo(
    val diffChecksum: String?,
    val isDiffAvailable: Boolean,
    val updateVersion: String,
    val diffSize: Int,
    val fullSize: Int,
    val skipsAllowed: SkipsAllowed?,
    val fullChecksum: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(diffChecksum)
        // The Boolean is stored as an int, 1 for true and 0 for false, and the read side treats
        // any non-zero value as true.
        dest.writeInt(if (isDiffAvailable) 1 else 0)
        dest.writeString(updateVersion)
        dest.writeInt(diffSize)
        dest.writeInt(fullSize)
        // A 0 or 1 flag comes first to mark whether SkipsAllowed follows, so the read side knows
        // whether to consume its four ints.
        if (skipsAllowed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            skipsAllowed.writeToParcel(dest, flags)
        }
        dest.writeString(fullChecksum)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateInfo> =
            object : Parcelable.Creator<UpdateInfo> {
                override fun createFromParcel(parcel: Parcel): UpdateInfo =
                    UpdateInfo(
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else SkipsAllowed.CREATOR.createFromParcel(parcel),
                        parcel.readString()
                    )

                override fun newArray(size: Int): Array<UpdateInfo?> = arrayOfNulls(size)
            }
    }
}

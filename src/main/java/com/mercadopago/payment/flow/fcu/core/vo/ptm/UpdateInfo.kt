package com.mercadopago.payment.flow.fcu.core.vo.ptm

import android.os.Parcel
import android.os.Parcelable

/**
 * Value object used to hold information related to an update.
 *
 * @param isDiffAvailable The information related to the diff availability.
 * @param updateVersion   The information related to the update version.
 * @param diffSize        The information related to the diff size.
 * @param fullSize        The information related to the full size.
 * @param skipsAllowed    The information related of the allowed skips.
 */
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
        // The Boolean is stored as an int, 1 for true, and read back as true for any non-zero
        // value.
        dest.writeInt((if (isDiffAvailable) 1 else 0).toInt())
        dest.writeString(updateVersion)
        dest.writeInt(diffSize)
        dest.writeInt(fullSize)
        // An int flag (0 for null, 1 for present) comes before the nested SkipsAllowed, so the
        // reader knows whether its four ints follow.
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
        val CREATOR: Parcelable.Creator<UpdateInfo> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<UpdateInfo> {
        override fun createFromParcel(parcel: Parcel): UpdateInfo {
            // Reads mirror the writeToParcel order exactly. updateVersion is written from a
            // non-null field, so the !! throws only on a parcel written some other way.
            return UpdateInfo(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else SkipsAllowed.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpdateInfo?> {
            return arrayOfNulls(size)
        }
    }
}

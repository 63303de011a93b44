/*
 * Carries the cancel button's color, location string and optional integer position array, and
 * writes them to and reads them back from an Android Parcel in one fixed field order.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto.customization

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@KeepName
class CancelButtonModel(
    var color: String? = null,
    var location: String? = null,
    var customLocation: IntArray? = null
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android's Parcel
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CancelButtonModel> = CancelButtonModelCreator()
    }

    class CancelButtonModelCreator : Parcelable.Creator<CancelButtonModel> {
        /**
         * Reads the fields in exactly the order writeToParcel writes them, and createIntArray
         * yields null when a null array was written.
         */
        override fun createFromParcel(parcel: Parcel): CancelButtonModel {
            return CancelButtonModel(
                parcel.readString(),
                parcel.readString(),
                parcel.createIntArray()
            )
        }

        override fun newArray(size: Int): Array<CancelButtonModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(color)
        writeString(location)
        writeIntArray(customLocation)
    }
}

/*
 * Holds an overlay background color and a flag for showing a branding image, with value equality
 * from the data class and a Parcel round trip.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto.customization

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@KeepName
data class OverlayModel(
    var backgroundColor: String? = null,
    var showBrandingImage: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OverlayModel> = OverlayModelCreator()
    }

    class OverlayModelCreator : Parcelable.Creator<OverlayModel> {
        override fun createFromParcel(parcel: Parcel): OverlayModel {
            // The string is read first, then the int flag, matching writeToParcel, and any nonzero
            // int becomes true.
            return OverlayModel(
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OverlayModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(backgroundColor)
        // Encodes true as 1 and false as 0.
        writeInt(if (showBrandingImage) 1 else 0)
    }
}

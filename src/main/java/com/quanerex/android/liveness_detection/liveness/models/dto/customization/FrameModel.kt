/*
 * Describes a frame's background and border colors, border width and corner radius, and copies
 * those four values into and out of a Parcel.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto.customization

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@KeepName
class FrameModel(
    var backgroundColor: String? = null,
    var borderColor: String? = null,
    var borderWidth: Int = 0,
    var cornerRadius: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FrameModel> = FrameModelCreator()
    }

    class FrameModelCreator : Parcelable.Creator<FrameModel> {
        /**
         * Two strings are read, then two ints, matching writeToParcel; null colors survive the
         * round trip because writeString accepts null.
         */
        override fun createFromParcel(parcel: Parcel): FrameModel {
            return FrameModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Gives the framework a typed, null-filled array to populate when it unparcels arrays of
         * frames.
         */
        override fun newArray(size: Int): Array<FrameModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero declares no file descriptors among the parcelled contents.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(backgroundColor)
        writeString(borderColor)
        writeInt(borderWidth)
        writeInt(cornerRadius)
    }
}

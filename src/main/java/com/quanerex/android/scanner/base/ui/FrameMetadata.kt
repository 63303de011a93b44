/*
 * Holds a frame's width, height and rotation, and parcels them as three ints.
 */
package com.quanerex.android.scanner.base.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 1)
class FrameMetadata(
    val width: Int,
    val height: Int,
    val rotation: Int,
) : Parcelable, Serializable {
    /**
     * Must read width, height and rotation in the order writeToParcel writes them, since a Parcel
     * carries no field names.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(rotation)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Fixed version id for Java serialization; changing it breaks reading data serialized
         * earlier.
         */
        private const val serialVersionUID = 8712657037908150304L

        @JvmField
        val CREATOR = object : Parcelable.Creator<FrameMetadata> {
            override fun createFromParcel(parcel: Parcel) = FrameMetadata(parcel)

            override fun newArray(size: Int) = arrayOfNulls<FrameMetadata>(size)
        }
    }
}

/*
 * Carries one scan result, a decoded string with an optional pattern, bounding box and frame
 * metadata, and can be passed through a Parcel or through Java serialization.
 */
package com.quanerex.android.scanner.base.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
class DataResult(
    val value: String,
    var pattern: String? = null,
    var boundingBox: BoundingBox? = null,
    var frameMetadata: FrameMetadata? = null,
) : Parcelable, Serializable {
    /**
     * Reads the fields in the same order writeToParcel writes them; a null value string becomes
     * empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readTypedObject(BoundingBox.CREATOR),
        parcel.readTypedObject(FrameMetadata.CREATOR),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(pattern)
        // Null values are written as a marker so that readTypedObject stays aligned
        parcel.writeTypedObject(boundingBox, flags)
        parcel.writeTypedObject(frameMetadata, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Changing this makes instances serialized earlier fail to deserialize.
         */
        private const val serialVersionUID = 8712657037908150307L

        @JvmField
        val CREATOR = object : Parcelable.Creator<DataResult> {
            override fun createFromParcel(parcel: Parcel) = DataResult(parcel)

            override fun newArray(size: Int) = arrayOfNulls<DataResult>(size)
        }
    }
}

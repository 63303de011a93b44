/*
 * Holds an image component: an optional type, an optional track and an optional property block
 * carrying one image string, with the JSON key props filling property. Its parcel starts with type
 * and track exactly as RemoteComponentEntity writes them, then adds a presence flag and the image
 * string, and CREATOR reads these back in that order.
 */
package com.quanerex.android.da_management.commons.entities.remote

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.RemoteTrack

@Model
@Keep
data class ImageComponent(
    override val type: String?,
    override val track: RemoteTrack? = null,
    @SerializedName("props")
    val property: ImageProperty? = null,
) : RemoteComponentEntity(
    type,
    track
) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // Track goes through Java serialization, so RemoteTrack must be Serializable; a null track
        // round-trips as null.
        dest.writeSerializable(track)
        val property = property
        if (property == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            property.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageComponent> {
        override fun createFromParcel(parcel: Parcel): ImageComponent {
            // Kotlin evaluates constructor arguments left to right, so the three reads happen in
            // the written order.
            return ImageComponent(
                parcel.readString(),
                parcel.readSerializable() as RemoteTrack?,
                if (parcel.readInt() == 0) null else ImageProperty.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ImageComponent?> {
            return arrayOfNulls(size)
        }
    }

    @Model
    @Keep
    data class ImageProperty(
        val image: String? = null,
    ) : Parcelable {
        private constructor(parcel: Parcel) : this(
            parcel.readString()
        )

        /**
         * The image string is the only field; the private constructor reads it back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(image)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ImageProperty> {
            override fun createFromParcel(parcel: Parcel): ImageProperty {
                return ImageProperty(parcel)
            }

            override fun newArray(size: Int): Array<ImageProperty?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds initials, two image strings and a border flag, and copies them through a Parcel. The three
 * nullable strings go first. The optional Boolean follows as ints, and createFromParcel reads them
 * back in the same order.
 */
package com.quanerex.android.portable_widget.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Image(
    val initials: String? = null,
    @SerializedName("odr_image") val odrImage: String? = null,
    @SerializedName("url_image") val urlImage: String? = null,
    @SerializedName("image_has_border") val imageHasBorder: Boolean? = true
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(initials)
        dest.writeString(odrImage)
        dest.writeString(urlImage)
        // Presence flag first, then the value as 0/1
        val imageHasBorder = this.imageHasBorder
        // Null is kept apart from the default of true, so a round trip never turns a missing flag
        // into true.
        if (imageHasBorder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (imageHasBorder) 1 else 0)
        }
    }

    companion object CREATOR : Creator<Image> {
        /**
         * The presence int is read before the value int. A null flag uses one int, while true is
         * written as 1 then 1 and read back as true.
         */
        override fun createFromParcel(parcel: Parcel) = Image(
            initials = parcel.readString(),
            odrImage = parcel.readString(),
            urlImage = parcel.readString(),
            imageHasBorder = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<Image>(size)
    }
}

package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model


/**
 * How an image reference is to be loaded: a bundled (on-demand) resource, a URL, an animation, or
 * inline data. Parcelled inline like GenericColor.
 */

@Model
enum class ImageFormat : Parcelable {
    @SerializedName("odr")
    ODR,

    @SerializedName("odr_animated")
    ODR_ANIMATED,

    @SerializedName("url")
    URL,

    @SerializedName("webp")
    WEBP,

    @SerializedName("svg")
    SVG,

    @SerializedName("lottie")
    LOTTIE,

    @SerializedName("canvas_lottie")
    CANVAS_LOTTIE,

    @SerializedName("animation")
    ANIMATION,

    @SerializedName("base64")
    BASE64;

    override fun describeContents(): Int = 0

    /**
     * Writes the constant name, which createFromParcel passes to valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    internal class ImageFormatParcelCreator : Parcelable.Creator<ImageFormat> {

        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<ImageFormat?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageFormat> = ImageFormatParcelCreator()
    }
}

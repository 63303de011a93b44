package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import android.widget.ImageView

@Model
enum class ImageScale : Parcelable {
    @SerializedName("fit_center")
    FIT_CENTER {
        override val scaleType: ImageView.ScaleType
            get() = ImageView.ScaleType.FIT_CENTER
    },

    @SerializedName("center_crop")
    CENTER_CROP {
        override val scaleType: ImageView.ScaleType
            get() = ImageView.ScaleType.CENTER_CROP
    },

    @SerializedName("center_inside")
    CENTER_INSIDE {
        override val scaleType: ImageView.ScaleType
            get() = ImageView.ScaleType.CENTER_INSIDE
    },

    @SerializedName("fit_xy")
    FIT_XY {
        override val scaleType: ImageView.ScaleType
            get() = ImageView.ScaleType.FIT_XY
    };

    abstract val scaleType: ImageView.ScaleType

    override fun describeContents(): Int = 0

    /**
     * Writes the constant name, which createFromParcel passes to valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    internal class ImageScaleParcelCreator : Parcelable.Creator<ImageScale> {

        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<ImageScale?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageScale> = ImageScaleParcelCreator()
    }
}

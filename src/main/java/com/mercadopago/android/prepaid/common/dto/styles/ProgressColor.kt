package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.andesui.R as AndesR

/**
 * color is an Andes colour resource id (ContextCompat.getColor).
 */

@Model
enum class ProgressColor : Parcelable {
    @SerializedName("blue")
    BLUE {
        override val color: Int
            get() = AndesR.color.andes_color_blue_500
    },

    @SerializedName("gray")
    GRAY {
        override val color: Int
            get() = AndesR.color.andes_color_gray_70
    },

    @SerializedName("green")
    GREEN {
        override val color: Int
            get() = AndesR.color.andes_green_500
    },

    @SerializedName("white")
    WHITE {
        override val color: Int
            get() = AndesR.color.andes_white
    };

    abstract val color: Int

    override fun describeContents(): Int = 0

    /**
     * Writes the constant name, which createFromParcel passes to valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    internal class ProgressColorParcelCreator : Parcelable.Creator<ProgressColor> {

        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<ProgressColor?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgressColor> = ProgressColorParcelCreator()
    }
}

package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.andesui.R as AndesR

/**
 * A named colour of the server styles. It is parcelled inline (Styles writes it without a class
 * name and reads it back through CREATOR). colorResId is the matching Andes colour resource.
 */

@Model
enum class GenericColor : Parcelable {
    @SerializedName("gray")
    GRAY {
        override val colorResId: Int
            get() = AndesR.color.andes_color_gray_900
    },

    @SerializedName("blue")
    BLUE {
        override val colorResId: Int
            get() = AndesR.color.andes_color_blue_500
    },

    @SerializedName("red")
    RED {
        override val colorResId: Int
            get() = AndesR.color.andes_red_500
    },

    @SerializedName("white")
    WHITE {
        override val colorResId: Int
            get() = AndesR.color.andes_white
    };

    abstract val colorResId: Int

    override fun describeContents(): Int = 0

    /**
     * Writes the constant name, which createFromParcel passes to valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    internal class GenericColorParcelCreator : Parcelable.Creator<GenericColor> {

        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<GenericColor?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericColor> = GenericColorParcelCreator()
    }
}

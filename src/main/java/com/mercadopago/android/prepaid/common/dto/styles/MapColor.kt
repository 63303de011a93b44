package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.andesui.R as AndesR

/**
 * Fill or stroke colour of a map shape; color is an Andes colour resource id.
 */

@Model
enum class MapColor : Parcelable {
    @SerializedName("blue")
    BLUE {
        override val color: Int
            get() = AndesR.color.andes_color_blue_500
    },

    @SerializedName("light_blue")
    LIGHT_BLUE {
        override val color: Int
            get() = AndesR.color.andes_color_blue_300
    },

    @SerializedName("gray")
    GRAY {
        override val color: Int
            get() = AndesR.color.andes_color_gray_70
    },

    @SerializedName("transparent")
    TRANSPARENT {
        override val color: Int
            get() = AndesR.color.andes_transparent
    };

    abstract val color: Int

    override fun describeContents(): Int = 0

    /**
     * Writes the constant name, which createFromParcel passes to valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    internal class MapColorParcelCreator : Parcelable.Creator<MapColor> {

        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<MapColor?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapColor> = MapColorParcelCreator()
    }
}

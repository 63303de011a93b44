/*
 * Maps the JSON style keys for a modal's content to AndesModalCardContentVariation values, and
 * lets the chosen value travel in a Parcel. Gson reads the lowercase keys set by @SerializedName,
 * and each constant answers getImageStyle with its variation. In a parcel the constant is stored
 * as its name by writeToParcel and read back through CREATOR.
 */
package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class AndesModalContentStyle : Parcelable {

    @SerializedName("banner")
    BANNER {
        // The key "banner" gives IMAGE, and "full_illustration" below gives THUMBNAIL, so a JSON
        // key and its variation name need not match.
        override fun getImageStyle() = AndesModalCardContentVariation.IMAGE
    },
    @SerializedName("small_illustration")
    SMALL_ILLUSTRATION {
        override fun getImageStyle() = AndesModalCardContentVariation.SMALL_ILLUSTRATION
    },
    @SerializedName("medium_illustration")
    MEDIUM_ILLUSTRATION {
        override fun getImageStyle() = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
    },
    @SerializedName("non_layout")
    NON_LAYOUT {
        override fun getImageStyle() = AndesModalCardContentVariation.NONE
    },
    @SerializedName("full_illustration")
    FULL_ILLUSTRATION {
        override fun getImageStyle() = AndesModalCardContentVariation.THUMBNAIL
    };

    abstract fun getImageStyle(): AndesModalCardContentVariation

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AndesModalContentStyle> = AndesModalContentStyleParcelCreator()
    }

    internal class AndesModalContentStyleParcelCreator : Parcelable.Creator<AndesModalContentStyle> {

        /**
         * Reads back the name that writeToParcel stored. A null string throws at !!, and a name
         * with no matching constant makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<AndesModalContentStyle?> = arrayOfNulls(size)

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    override fun describeContents() = 0
}

/*
 * Maps seven lowercase JSON size strings to enum constants through Gson's @SerializedName, and
 * each constant overrides the abstract dpValue to return its own dimen resource id. Parceling
 * relies on the constant name alone: writeToParcel writes it and the creator turns it back into a
 * constant with valueOf. Renaming a constant therefore changes the parcel form but not the JSON
 * form, which stays fixed by the annotation.
 */
package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.prepaid.R

/**
 * An image side. dpValue holds a dimen resource id (prepaid_image_size_*), resolved to pixels by
 * the callers.
 */

@Model
enum class ImageSize : Parcelable {
    @SerializedName("xxsmall")
    XXSMALL {
        override val dpValue: Int
            get() = R.dimen.prepaid_image_size_xxsmall
    },

    @SerializedName("xsmall")
    XSMALL {
        override val dpValue: Int
            get() = R.dimen.prepaid_image_size_xsmall
    },

    @SerializedName("small")
    SMALL {
        override val dpValue: Int
            get() = R.dimen.prepaid_image_size_small
    },

    @SerializedName("medium")
    MEDIUM {
        override val dpValue: Int
            get() = R.dimen.prepaid_image_size_medium
    },

    @SerializedName("large")
    LARGE {
        override val dpValue: Int
            get() = R.dimen.prepaid_image_size_large
    },

    @SerializedName("xlarge")
    XLARGE {
        override val dpValue: Int
            get() = R.dimen.prepaid_image_size_xlarge
    },

    @SerializedName("xxlarge")
    XXLARGE {
        override val dpValue: Int
            get() = R.dimen.prepaid_image_size_xxlarge
    };

    /**
     * Each constant must override this, so a new constant without a dimen resource does not
     * compile.
     */
    abstract val dpValue: Int

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the constant name, which createFromParcel passes to valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    internal class ImageSizeParcelCreator : Parcelable.Creator<ImageSize> {

        /**
         * Throws a NullPointerException if the string read is null, and valueOf throws an
         * IllegalArgumentException for a name that matches no constant.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ImageSize?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageSize> = ImageSizeParcelCreator()
    }
}

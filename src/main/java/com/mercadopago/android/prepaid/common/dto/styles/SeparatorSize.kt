package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model


/**
 * Thickness of a separator row. dpValue is a number of dp (not a resource id); the holder turns it
 * into pixels.
 */

@Model
enum class SeparatorSize : Parcelable {
    @SerializedName("none")
    NONE {
        override val dpValue: Int
            get() = 0
    },

    @SerializedName("small")
    SMALL {
        override val dpValue: Int
            get() = 1
    },

    @SerializedName("medium")
    MEDIUM {
        override val dpValue: Int
            get() = 8
    },

    @SerializedName("large")
    LARGE {
        override val dpValue: Int
            get() = 16
    },

    @SerializedName("xlarge")
    XLARGE {
        override val dpValue: Int
            get() = 24
    };

    abstract val dpValue: Int

    override fun describeContents(): Int = 0

    /**
     * Writes the constant name, which createFromParcel passes to valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    internal class SeparatorSizeParcelCreator : Parcelable.Creator<SeparatorSize> {

        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<SeparatorSize?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeparatorSize> = SeparatorSizeParcelCreator()
    }
}

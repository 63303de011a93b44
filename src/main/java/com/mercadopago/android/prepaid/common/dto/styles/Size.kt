package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.prepaid.R

/**
 * A margin step. dpValue holds a dimen resource id (prepaid_size_*), not a number of dp: resolve it
 * through Resources.getDimensionPixelSize.
 */

@Model
enum class Size : Parcelable {
    @SerializedName("none")
    NONE {
        override val dpValue: Int
            get() = R.dimen.prepaid_size_none
    },

    @SerializedName("xxsmall")
    XXSMALL {
        override val dpValue: Int
            get() = R.dimen.prepaid_size_xxsmall
    },

    @SerializedName("xsmall")
    XSMALL {
        override val dpValue: Int
            get() = R.dimen.prepaid_size_xsmall
    },

    @SerializedName("small")
    SMALL {
        override val dpValue: Int
            get() = R.dimen.prepaid_size_small
    },

    @SerializedName("medium")
    MEDIUM {
        override val dpValue: Int
            get() = R.dimen.prepaid_size_medium
    },

    @SerializedName("large")
    LARGE {
        override val dpValue: Int
            get() = R.dimen.prepaid_size_large
    },

    @SerializedName("xlarge")
    XLARGE {
        override val dpValue: Int
            get() = R.dimen.prepaid_size_xlarge
    },

    @SerializedName("xxlarge")
    XXLARGE {
        override val dpValue: Int
            get() = R.dimen.prepaid_size_xxlarge
    };

    abstract val dpValue: Int

    override fun describeContents(): Int = 0

    /**
     * Writes the constant name, which createFromParcel passes to valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    internal class SizeParcelCreator : Parcelable.Creator<Size> {

        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<Size?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Size> = SizeParcelCreator()
    }
}

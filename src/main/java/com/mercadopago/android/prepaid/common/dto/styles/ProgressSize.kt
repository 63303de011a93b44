package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.prepaid.R

/**
 * Height of a progress bar. dpValue holds a dimen resource id (prepaid_progress_size_*).
 */

@Model
enum class ProgressSize : Parcelable {
    @SerializedName("small")
    SMALL {
        override val dpValue: Int
            get() = R.dimen.prepaid_progress_size_small
    },

    @SerializedName("medium")
    MEDIUM {
        override val dpValue: Int
            get() = R.dimen.prepaid_progress_size_medium
    },

    @SerializedName("large")
    LARGE {
        override val dpValue: Int
            get() = R.dimen.prepaid_progress_size_large
    };

    abstract val dpValue: Int

    override fun describeContents(): Int = 0

    /**
     * Writes the constant name, which createFromParcel passes to valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    internal class ProgressSizeParcelCreator : Parcelable.Creator<ProgressSize> {

        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<ProgressSize?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgressSize> = ProgressSizeParcelCreator()
    }
}

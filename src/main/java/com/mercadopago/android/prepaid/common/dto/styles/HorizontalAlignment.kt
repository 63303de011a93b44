package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import android.view.Gravity

@Model
enum class HorizontalAlignment : Parcelable {
    @SerializedName("left")
    LEFT {
        override fun asGravity(): Int = Gravity.START
    },

    @SerializedName("center")
    CENTER {
        override fun asGravity(): Int = Gravity.CENTER_HORIZONTAL
    },

    @SerializedName("right")
    RIGHT {
        override fun asGravity(): Int = Gravity.END
    };

    abstract fun asGravity(): Int

    override fun describeContents(): Int = 0

    /**
     * Writes the constant name, which createFromParcel passes to valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    internal class HorizontalAlignmentParcelCreator : Parcelable.Creator<HorizontalAlignment> {

        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<HorizontalAlignment?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HorizontalAlignment> = HorizontalAlignmentParcelCreator()
    }
}

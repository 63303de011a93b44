package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import android.view.View

/**
 * alignment is a View.TEXT_ALIGNMENT_* value for TextView.textAlignment.
 */

@Model
enum class TextAlignment : Parcelable {
    @SerializedName("left")
    LEFT {
        override val alignment: Int
            get() = View.TEXT_ALIGNMENT_TEXT_START
    },

    @SerializedName("center")
    CENTER {
        override val alignment: Int
            get() = View.TEXT_ALIGNMENT_CENTER
    },

    @SerializedName("right")
    RIGHT {
        override val alignment: Int
            get() = View.TEXT_ALIGNMENT_TEXT_END
    };

    abstract val alignment: Int

    override fun describeContents(): Int = 0

    /**
     * Writes the constant name, which createFromParcel passes to valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    internal class TextAlignmentParcelCreator : Parcelable.Creator<TextAlignment> {

        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<TextAlignment?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextAlignment> = TextAlignmentParcelCreator()
    }
}

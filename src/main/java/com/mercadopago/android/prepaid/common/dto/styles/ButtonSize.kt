package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.andesui.button.size.AndesButtonSize

@Model
enum class ButtonSize : Parcelable {
    @SerializedName("large")
    LARGE {
        override val size: AndesButtonSize
            get() = AndesButtonSize.LARGE
    },

    @SerializedName("medium")
    MEDIUM {
        override val size: AndesButtonSize
            get() = AndesButtonSize.MEDIUM
    },

    @SerializedName("small")
    SMALL {
        override val size: AndesButtonSize
            get() = AndesButtonSize.SMALL
    };

    abstract val size: AndesButtonSize

    override fun describeContents(): Int = 0

    /**
     * Writes the constant name, which createFromParcel passes to valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    internal class ButtonSizeParcelCreator : Parcelable.Creator<ButtonSize> {

        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<ButtonSize?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonSize> = ButtonSizeParcelCreator()
    }
}

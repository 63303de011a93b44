/*
 * Maps tooltip color scheme keywords from JSON onto the design library's AndesTooltipStyle, one
 * constant per library style, and moves the constant through a Parcel as its name.
 */
package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class TooltipStyle : Parcelable {
    //Tooltip style that matches the Andes Tooltip Styles
    @SerializedName(value = "light")
    LIGHT {
        override val style: AndesTooltipStyle
            get() = AndesTooltipStyle.LIGHT
    },

    @SerializedName(value = "highlight")
    HIGHLIGHT {
        override val style: AndesTooltipStyle
            get() = AndesTooltipStyle.HIGHLIGHT
    },

    @SerializedName(value = "dark")
    DARK {
        override val style: AndesTooltipStyle
            get() = AndesTooltipStyle.DARK
    };

    /**
     * Each constant returns the library value with the same name, so a constant added here has to
     * be paired with an existing AndesTooltipStyle entry.
     */
    abstract val style: AndesTooltipStyle
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class TooltipStyleCreator : Parcelable.Creator<TooltipStyle> {
        override fun createFromParcel(`in`: Parcel): TooltipStyle {
            // Throws NullPointerException when the stored string is null, and
            // IllegalArgumentException when it names no constant, such as the JSON form dark
            // instead of DARK.
            return valueOf(`in`.readString()!!)
        }

        override fun newArray(size: Int): Array<TooltipStyle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TooltipStyle> = TooltipStyleCreator()
    }
}

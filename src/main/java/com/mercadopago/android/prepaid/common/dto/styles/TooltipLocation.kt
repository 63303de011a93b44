/*
 * Translates a tooltip placement keyword from JSON into the design library's AndesTooltipLocation
 * and carries the constant through a Parcel by name. Each of the four constants forwards to the
 * library value with the same name, so this enum adds JSON names and parcel support around that
 * library type.
 */
package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class TooltipLocation : Parcelable {
    @SerializedName(value = "top")
    TOP {
        override val location: AndesTooltipLocation
            get() = AndesTooltipLocation.TOP
    },

    @SerializedName(value = "bottom")
    BOTTOM {
        override val location: AndesTooltipLocation
            get() = AndesTooltipLocation.BOTTOM
    },

    @SerializedName(value = "left")
    LEFT {
        override val location: AndesTooltipLocation
            get() = AndesTooltipLocation.LEFT
    },

    @SerializedName(value = "right")
    RIGHT {
        override val location: AndesTooltipLocation
            get() = AndesTooltipLocation.RIGHT
    };

    /**
     * Every constant overrides this getter with a fixed library value, so location is never null.
     */
    abstract val location: AndesTooltipLocation
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class TooltipLocationCreator : Parcelable.Creator<TooltipLocation> {
        override fun createFromParcel(`in`: Parcel): TooltipLocation {
            // Reading fails with an exception when the parcel holds null or a string other than
            // TOP, BOTTOM, LEFT or RIGHT. For example, the lowercase JSON form top fails here.
            return valueOf(`in`.readString()!!)
        }

        override fun newArray(size: Int): Array<TooltipLocation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TooltipLocation> = TooltipLocationCreator()
    }
}

/*
 * Maps the tooltip width keywords full_size and dynamic to the design library's AndesTooltipSize,
 * and parcels the chosen constant by its name.
 */
package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.tooltip.style.AndesTooltipSize
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class TooltipSize : Parcelable {
    @SerializedName(value = "full_size")
    FULL_SIZE {
        override val size: AndesTooltipSize
            get() = AndesTooltipSize.FULL_SIZE
    },

    @SerializedName(value = "dynamic")
    DYNAMIC {
        override val size: AndesTooltipSize
            get() = AndesTooltipSize.DYNAMIC
    };

    /**
     * Each of the two constants returns the library value with the same name.
     */
    abstract val size: AndesTooltipSize
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the Kotlin name, FULL_SIZE or DYNAMIC, rather than the JSON string full_size, because
     * that Kotlin name is what valueOf in createFromParcel expects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class TooltipSizeCreator : Parcelable.Creator<TooltipSize> {
        override fun createFromParcel(`in`: Parcel): TooltipSize {
            return valueOf(`in`.readString()!!)
        }

        override fun newArray(size: Int): Array<TooltipSize?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TooltipSize> = TooltipSizeCreator()
    }
}

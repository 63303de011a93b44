/*
 * Maps the pill badge size keys "large" and "small" to AndesBadgePillSize through getSize, and
 * parcels the constant by its name.
 */
package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class BadgeSize : Parcelable {

    @SerializedName("large")
    LARGE {
        override fun getSize() = AndesBadgePillSize.LARGE
    },
    @SerializedName("small")
    SMALL {
        override fun getSize() = AndesBadgePillSize.SMALL
    };

    abstract fun getSize(): AndesBadgePillSize

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeSize> = BadgeSizeParcelCreator()
    }

    internal class BadgeSizeParcelCreator : Parcelable.Creator<BadgeSize> {

        /**
         * Reads the name that writeToParcel stored. valueOf throws IllegalArgumentException if no
         * constant has that name, and !! throws if the parcel held null.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<BadgeSize?> = arrayOfNulls(size)

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    /**
     * Returning 0 declares that the written content holds no file descriptors.
     */
    override fun describeContents() = 0
}

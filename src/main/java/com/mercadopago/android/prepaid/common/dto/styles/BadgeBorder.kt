/*
 * Maps the pill badge border keys "standard", "corner" and "rounded" to AndesBadgePillBorder
 * values with matching names. The constant is written to a Parcel as its name and rebuilt by
 * CREATOR with valueOf. So the parcel form follows the constant names, while the JSON form follows
 * @SerializedName.
 */
package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class BadgeBorder : Parcelable {

    @SerializedName("standard")
    STANDARD {
        override fun getBorder() = AndesBadgePillBorder.STANDARD
    },
    @SerializedName("corner")
    CORNER {
        override fun getBorder() = AndesBadgePillBorder.CORNER
    },
    @SerializedName("rounded")
    ROUNDED {
        override fun getBorder() = AndesBadgePillBorder.ROUNDED
    };

    abstract fun getBorder(): AndesBadgePillBorder

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeBorder> = BadgeBorderParcelCreator()
    }

    internal class BadgeBorderParcelCreator : Parcelable.Creator<BadgeBorder> {

        /**
         * A null string from the parcel throws at !!, and an unknown name makes valueOf throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<BadgeBorder?> = arrayOfNulls(size)

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    override fun describeContents() = 0
}

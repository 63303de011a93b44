/*
 * Maps the badge type keys neutral, highlight, success, warning and error to the AndesBadgeType
 * value of the same name through getType. In a Parcel a constant is stored as its name string by
 * writeToParcel. The CREATOR, which Android looks up by field name, turns that string back into
 * the constant.
 */
package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class BadgeType : Parcelable {

    @SerializedName("neutral")
    NEUTRAL {
        override fun getType() = AndesBadgeType.NEUTRAL
    },
    @SerializedName("highlight")
    HIGHLIGHT {
        override fun getType() = AndesBadgeType.HIGHLIGHT
    },
    @SerializedName("success")
    SUCCESS {
        override fun getType() = AndesBadgeType.SUCCESS
    },
    @SerializedName("warning")
    WARNING {
        override fun getType() = AndesBadgeType.WARNING
    },
    @SerializedName("error")
    ERROR {
        override fun getType() = AndesBadgeType.ERROR
    };

    abstract fun getType(): AndesBadgeType

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeType> = BadgeTypeParcelCreator()
    }

    internal class BadgeTypeParcelCreator : Parcelable.Creator<BadgeType> {

        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        /**
         * Lets the framework build typed arrays of this enum. Each slot starts as null until
         * createFromParcel fills it.
         */
        override fun newArray(size: Int): Array<BadgeType?> = arrayOfNulls(size)

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    override fun describeContents() = 0
}

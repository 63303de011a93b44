/*
 * Holds the display data for a badge pill (five required strings plus an optional icon and
 * optional color customizations) so it can travel as an Android Parcel or through Java
 * serialization. writeToParcel writes the strings in declaration order, then each optional part
 * behind an int flag. Creator.createFromParcel must read in that same order, so the two change
 * together. The nested Icon follows the same pattern with its two strings.
 */
package com.mercadopago.android.px.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class BadgePillDM(
    val text: String,
    val pillHierarchy: String,
    val type: String,
    val pillBorder: String,
    val pillSize: String,
    val icon: Icon? = null,
    val customPill: ColorCustomizations? = null
) : Parcelable, Serializable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(pillHierarchy)
        dest.writeString(type)
        dest.writeString(pillBorder)
        dest.writeString(pillSize)
        // Each optional value is preceded by a presence flag (0 = absent, 1 = present).
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The icon's fields are written inline right after its flag, with no length or type
            // marker.
            icon.writeToParcel(dest, flags)
        }
        if (customPill == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            customPill.writeToParcel(dest, flags)
        }
    }

    data class Icon(
        val url: String,
        val orientation: String
    ) : Parcelable, Serializable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeString(orientation)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Icon> {
            /**
             * The order is url then orientation, matching writeToParcel; a null string read here
             * throws at !!.
             */
            override fun createFromParcel(parcel: Parcel) =
                Icon(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<Icon?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Icon> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BadgePillDM> {
        /**
         * For example, if the icon flag reads 0, no icon data follows, so the next int read is the
         * customPill flag.
         */
        override fun createFromParcel(parcel: Parcel) =
            BadgePillDM(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Icon.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ColorCustomizations.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(parcel: Int): Array<BadgePillDM?> {
            return arrayOfNulls(parcel)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgePillDM> = Creator()
    }
}

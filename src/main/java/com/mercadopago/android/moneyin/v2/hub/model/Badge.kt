/*
 * Holds a badge's optional title with a required type and hierarchy, filled by Gson from the
 * lowercase JSON keys on the enum constants and passed between Android components as a Parcelable.
 */
package com.mercadopago.android.moneyin.v2.hub.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Badge(
    val title: String?,
    val type: BadgeType,
    val hierarchy: BadgeHierarchy
) : Parcelable {
    enum class BadgeType {
        @SerializedName("success")
        SUCCESS,

        @SerializedName("highlight")
        HIGHLIGHT,

        @SerializedName("neutral")
        NEUTRAL,

        @SerializedName("error")
        ERROR,

        @SerializedName("warning")
        WARNING;
    }

    enum class BadgeHierarchy {
        @SerializedName("quiet")
        QUIET,

        @SerializedName("loud")
        LOUD
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // Enums are written by constant name, not by JSON key, so the creator must restore them
        // with valueOf; for example, BadgeType.HIGHLIGHT is written as "HIGHLIGHT".
        dest.writeString(type.name)
        dest.writeString(hierarchy.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Badge> = BadgeParcelCreator()
    }

    internal class BadgeParcelCreator: Parcelable.Creator<Badge> {
        override fun createFromParcel(parcel: Parcel): Badge = with(parcel) {
            // Reads back in write order (title, type, hierarchy); valueOf throws on an unknown
            // name, and !! throws on a null string.
            Badge(
                readString(),
                BadgeType.valueOf(readString()!!),
                BadgeHierarchy.valueOf(readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Badge?> = arrayOfNulls(size)
    }
}

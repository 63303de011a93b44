/*
 * Holds a badge pill's type, text, border, hierarchy, size, icon and icon position, read from JSON
 * by Gson and kept Java-serializable. The two nested enums map JSON strings to andesui badge type
 * and icon orientation values, and each is Parcelable by writing and reading its constant name.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.badge.orientation.AndesBadgeIconOrientation
import com.quanerex.android.andesui.badge.typesealed.AndesBadgeType
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null.
 */
@Model
class BadgePillDTO(
    val type: BadgePillType?,
    val text: String?,
    val pillBorder: String?,
    val pillHierarchy: String?,
    @SerializedName(value = "pill_size", alternate = ["size"]) val pillSize: String?,
    val pillIcon: Image?,
    val pillIconPosition: BadgePillIconOrientation?
) : Serializable {

    companion object {
        /**
         * A fixed serialVersionUID keeps stored serialized forms readable when the class changes;
         * changing it makes earlier serialized instances fail to deserialize.
         */
        private const val serialVersionUID: Long = 87443303790350307
    }

    enum class BadgePillType(val type: AndesBadgeType) : Parcelable {
        /**
         * Gson matches the JSON string against these annotated names, not against the constant
         * names.
         */
        @SerializedName("neutral")
        NEUTRAL(AndesBadgeType.d.b),

        @SerializedName("highlight")
        HIGHLIGHT(AndesBadgeType.c.b),

        @SerializedName("success")
        SUCCESS(AndesBadgeType.e.b),

        @SerializedName("error")
        ERROR(AndesBadgeType.b.b),

        @SerializedName("warning")
        WARNING(AndesBadgeType.f.b);

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The parcel stores the constant name rather than the ordinal, so reordering constants
            // keeps parcels readable but renaming one breaks them.
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<BadgePillType> {
            override fun createFromParcel(parcel: Parcel): BadgePillType {
                // valueOf throws if the name matches no constant, and !! throws if the parcel
                // holds a null string.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BadgePillType?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class BadgePillIconOrientation(val iconOrientation: AndesBadgeIconOrientation) :
        Parcelable {
        @SerializedName("left")
        LEFT(AndesBadgeIconOrientation.LEFT),

        @SerializedName("right")
        RIGHT(AndesBadgeIconOrientation.RIGHT);

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<BadgePillIconOrientation> {
            override fun createFromParcel(parcel: Parcel): BadgePillIconOrientation {
                // Reading back by name has the same failure cases as in BadgePillType.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BadgePillIconOrientation?> {
                return arrayOfNulls(size)
            }
        }
    }
}

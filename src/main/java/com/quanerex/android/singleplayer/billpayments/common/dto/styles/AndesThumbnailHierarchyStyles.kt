/*
 * Wraps the three AndesThumbnailHierarchy values in an enum that Gson reads by lowercase key and
 * that can be placed in a Parcel by its constant name.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy

enum class AndesThumbnailHierarchyStyles(
    val hierarchy: AndesThumbnailHierarchy
) : Parcelable {

    @SerializedName("default")
    DEFAULT(
        hierarchy = AndesThumbnailHierarchy.DEFAULT
    ),

    @SerializedName("loud")
    LOUD(
        hierarchy = AndesThumbnailHierarchy.LOUD
    ),

    @SerializedName("quiet")
    QUIET(
        hierarchy = AndesThumbnailHierarchy.QUIET
    );

    override fun describeContents() = 0
    /**
     * The Parcel holds only the constant name, which CREATOR turns back into a constant with
     * valueOf. A null or unknown name throws instead of returning a default.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AndesThumbnailHierarchyStyles> {
            override fun createFromParcel(p: Parcel) = valueOf(p.readString()!!)
            override fun newArray(s: Int) = arrayOfNulls<AndesThumbnailHierarchyStyles>(s)
        }
    }
}

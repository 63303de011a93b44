/*
 * Maps the JSON keys "quiet" and "loud" to the AndesBadgePillHierarchy value of the same name
 * through getHierarchy, and carries the constant across a Parcel by its name.
 */
package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class BadgeHierarchy : Parcelable {

    @SerializedName("quiet")
    QUIET {
        override fun getHierarchy() = AndesBadgePillHierarchy.QUIET
    },
    @SerializedName("loud")
    LOUD {
        override fun getHierarchy() = AndesBadgePillHierarchy.LOUD
    };

    /**
     * Every constant overrides this abstract method, so a new constant added without an override
     * does not compile.
     */
    abstract fun getHierarchy(): AndesBadgePillHierarchy

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeHierarchy> = BadgeHierarchyParcelCreator()
    }

    internal class BadgeHierarchyParcelCreator : Parcelable.Creator<BadgeHierarchy> {

        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<BadgeHierarchy?> = arrayOfNulls(size)

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    override fun describeContents() = 0
}

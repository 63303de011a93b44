/*
 * Holds a primary button's optional title and action plus its button hierarchy, and copies them
 * through an Android Parcel by hand. writeToParcel writes the title, the action and then the
 * hierarchy's enum name, and PrimaryActionModelCreator reads them back in that same order, so the
 * two must change together.
 */
package com.quanerex.android.personvalidation.shared.network.infrastructure.domain

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PVPrimaryActionModel(
    val title: String? = null,
    val action: String? = null,
    val hierarchy: AndesButtonHierarchy = AndesButtonHierarchy.LOUD
) : Parcelable {
    class PrimaryActionModelCreator : Parcelable.Creator<PVPrimaryActionModel> {
        override fun createFromParcel(parcel: Parcel): PVPrimaryActionModel {
            return PVPrimaryActionModel(
                title = parcel.readString(),
                action = parcel.readString(),
                hierarchy = AndesButtonHierarchy.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<PVPrimaryActionModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(action)
        dest.writeString(hierarchy.name)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PVPrimaryActionModel> = PrimaryActionModelCreator()
    }
}

/*
 * Holds a secondary button's optional title and its button hierarchy, which defaults to
 * TRANSPARENT, and copies them through an Android Parcel by hand. writeToParcel writes the title
 * and then the hierarchy's name, and SecondaryActionModelCreator reads them in that order and
 * rebuilds the enum with valueOf.
 */
package com.quanerex.android.personvalidation.shared.network.infrastructure.domain

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PVSecondaryActionModel(
    val title: String? = null,
    val hierarchy: AndesButtonHierarchy = AndesButtonHierarchy.TRANSPARENT
) : Parcelable {
    class SecondaryActionModelCreator : Parcelable.Creator<PVSecondaryActionModel> {
        override fun createFromParcel(parcel: Parcel): PVSecondaryActionModel {
            return PVSecondaryActionModel(
                title = parcel.readString(),
                hierarchy = AndesButtonHierarchy.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<PVSecondaryActionModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(hierarchy.name)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PVSecondaryActionModel> = SecondaryActionModelCreator()
    }
}

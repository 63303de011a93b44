/*
 * Makes a badge's hierarchy, colour and text parcelable so they can travel between Android
 * components. writeToParcel and CREATOR must agree field by field and in order. Each enum goes as
 * a 0/1 presence flag, followed by its constant name when present, and the text goes last.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesBadgeColorApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesHierarchyApiModel

data class AndesBadgeAttrs(
    val hierarchy: AndesHierarchyApiModel?,
    val color: AndesBadgeColorApiModel?,
    val text: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag is written even for null so the reader knows whether a name string follows.
        if (hierarchy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(hierarchy.name)
        }
        if (color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(color.name)
        }
        // Text needs no flag because writeString already records null.
        parcel.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AndesBadgeAttrs> =
            object : Parcelable.Creator<AndesBadgeAttrs> {
                override fun createFromParcel(parcel: Parcel): AndesBadgeAttrs {
                    return AndesBadgeAttrs(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // The !! depends on the flag having announced a written name. valueOf
                            // throws IllegalArgumentException for a name matching no constant.
                            AndesHierarchyApiModel.valueOf(parcel.readString()!!)
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            AndesBadgeColorApiModel.valueOf(parcel.readString()!!)
                        },
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<AndesBadgeAttrs?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

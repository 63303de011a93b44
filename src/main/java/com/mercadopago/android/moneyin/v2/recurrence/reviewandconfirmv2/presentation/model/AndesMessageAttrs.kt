/*
 * Holds the title, body, hierarchy and type of an Andes message and implements Parcelable by hand:
 * title and body are written as strings, and both enums are written as their names.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType

data class AndesMessageAttrs(
    val title: String?,
    val body: String?,
    val hierarchy: AndesMessageHierarchy,
    val type: AndesMessageType
) : Parcelable {

    /**
     * Each enum goes in as its name, so createFromParcel must read four strings in exactly this
     * order; reordering either side shifts every field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(hierarchy.name)
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AndesMessageAttrs> = object : Parcelable.Creator<AndesMessageAttrs> {
            // Title and body may come back null, but a missing enum name fails the !! check, and
            // an unknown name makes valueOf throw.
            override fun createFromParcel(parcel: Parcel): AndesMessageAttrs {
                return AndesMessageAttrs(
                    parcel.readString(),
                    parcel.readString(),
                    AndesMessageHierarchy.valueOf(parcel.readString()!!),
                    AndesMessageType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<AndesMessageAttrs?> {
                return arrayOfNulls(size)
            }
        }
    }
}

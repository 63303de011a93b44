/*
 * Carries a button's text, icon, Andes size and hierarchy, and an optional deep-link target across
 * Android parcels. writeToParcel writes the fields and CREATOR rebuilds them in the same order.
 * Enums travel as their names, and the nullable deep link is preceded by a 0/1 presence flag, so
 * both sides must change together.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize

data class ButtonAttrs(
    val title: String?,
    val icon: String?,
    val size: AndesButtonSize,
    val hierarchy: AndesButtonHierarchy,
    val deepLinkAttrs: DeeplinkAttrs?
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        with(dest) {
            writeString(title)
            writeString(icon)
            // size and hierarchy are non-null, so they are written as bare names and read back
            // with valueOf, which throws if a name no longer matches an enum constant.
            writeString(size.name)
            writeString(hierarchy.name)
            // A 0 flag means no deep link follows, and 1 means its fields are appended inline;
            // createFromParcel reads those fields only after seeing 1.
            if (deepLinkAttrs == null) {
                writeInt(0)
            } else {
                writeInt(1)
                deepLinkAttrs.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ButtonAttrs> {
            override fun createFromParcel(parcel: Parcel): ButtonAttrs {
                return ButtonAttrs(
                    parcel.readString(),
                    parcel.readString(),
                    AndesButtonSize.valueOf(parcel.readString()!!),
                    AndesButtonHierarchy.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else DeeplinkAttrs.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ButtonAttrs?> {
                return arrayOfNulls(size)
            }
        }
    }
}

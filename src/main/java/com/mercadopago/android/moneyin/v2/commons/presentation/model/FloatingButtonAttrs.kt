/*
 * Describes a floating action button, with its title, icon, size, hierarchy and optional deeplink,
 * as a Parcelable. Enums travel as their constant names and the deeplink sits behind a presence
 * flag, and the CREATOR rebuilds the fields in exactly the order they were written.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.floatingactionbutton.hierarchy.AndesFloatingActionButtonHierarchy
import com.quanerex.android.andesui.floatingactionbutton.size.AndesFloatingActionButtonSize

data class FloatingButtonAttrs(
    val title: String?,
    val icon: String?,
    val size: AndesFloatingActionButtonSize,
    val hierarchy: AndesFloatingActionButtonHierarchy,
    val deepLinkAttrs: DeeplinkAttrs?,
) : Parcelable {

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(title)
        dest.writeString(icon)
        // Size and hierarchy are non-null, so they are stored by name with no flag; reading maps
        // each name back to its constant through valueOf.
        dest.writeString(size.name)
        dest.writeString(hierarchy.name)
        // Flag 1 means DeeplinkAttrs fields follow inline, and flag 0 means the deeplink was null.
        if (deepLinkAttrs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deepLinkAttrs.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FloatingButtonAttrs> {
        override fun createFromParcel(parcel: Parcel) = FloatingButtonAttrs(
            parcel.readString(),
            parcel.readString(),
            AndesFloatingActionButtonSize.valueOf(parcel.readString()!!),
            AndesFloatingActionButtonHierarchy.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else DeeplinkAttrs.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<FloatingButtonAttrs?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes an avatar thumbnail (colour, icon, image sources, initials and size) and implements
 * Parcelable by hand. writeToParcel and AvatarCreator must keep the same field order. Each of the
 * two nullable ints is preceded by a flag int, 0 for null, and the five strings follow.
 */
package com.mercadopago.android.multiplayer.commons.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.c
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Avatar(var backgroundColor: Int? = null, var defaultIcon: Int? = null, val imageUrl: String? = null,
             val imageLocal: String? = null, val imageOdr: String? = null, val initials: String? = null,
             val size: String? = null): Parcelable {

    /**
     * Fixed at construction to the same value that the hierarchy getter compares against.
     */
    val color = AndesColor(c.andes_white)

    /**
     * The comparison uses equals against a freshly built AndesColor, so the result depends on
     * AndesColor's equality rather than on identity.
     */
    val hierarchy: AndesThumbnailHierarchy
        get() = if (color == AndesColor(c.andes_white)) AndesThumbnailHierarchy.DEFAULT else AndesThumbnailHierarchy.LOUD

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (backgroundColor == null) {
                dest.writeInt(0)
            } else {
                u.s(dest, 1, backgroundColor!!)
            }
            if (defaultIcon == null) {
                dest.writeInt(0)
            } else {
                u.s(dest, 1, defaultIcon!!)
            }
            dest.writeString(imageUrl)
            dest.writeString(imageLocal)
            dest.writeString(imageOdr)
            dest.writeString(initials)
            dest.writeString(size)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Avatar> = AvatarCreator()

        private class AvatarCreator: Parcelable.Creator<Avatar> {

            // Reads in exactly the order writeToParcel writes. For each nullable int, a first int
            // of 0 means null; any other value means a second int holds the value. The five
            // strings come after, in constructor order.
            override fun createFromParcel(parcel: Parcel) = Avatar(
                if (parcel.readInt() == 0) null else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) null else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())

            override fun newArray(p0: Int): Array<Avatar?> = arrayOfNulls(p0)

        }
    }
}

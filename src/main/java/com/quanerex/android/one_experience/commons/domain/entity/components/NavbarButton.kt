/*
 * Carries a navigation-bar button's image, optional description and accessibility text, and
 * action. writeToParcel writes them in a fixed order, and createFromParcel reads them back in that
 * same order.
 */
package com.quanerex.android.one_experience.commons.domain.entity.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.one_experience.commons.domain.entity.Action

data class NavbarButton(
    val image: String,
    val description: String?,
    val action: Action,
    val accessibilityDescription: String?
) : BaseComponent(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        // writeString accepts null directly, so the optional strings need no separate presence
        // flag.
        dest.writeString(description)
        dest.writeParcelable(action, flags)
        dest.writeString(accessibilityDescription)
    }
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NavbarButton> {
        /**
         * The image and the action are asserted non-null on read. A null in either position throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel): NavbarButton = NavbarButton(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readParcelable(NavbarButton::class.java.classLoader)!!,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<NavbarButton?> = arrayOfNulls(size)
    }
}

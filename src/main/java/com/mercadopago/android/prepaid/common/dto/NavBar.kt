/*
 * Carries an optional title and an optional list of menu buttons, and flattens them into a Parcel
 * that CREATOR reads back in the same order. A leading presence int keeps a null list apart from
 * an empty one.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.prepaid.mvvm.genericlistview.MenuButton

@Model
data class NavBar(
    val title: String?,
    val buttons: List<MenuButton>?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        val buttons = this.buttons
        if (buttons == null) {
            // A lone 0 marks a null list, while an empty list writes 1 then 0; for example, two
            // buttons give 1, 2, then each button's own data.
            dest.writeInt(0)
        } else {
            // presence flag, then item count
            dest.writeInt(1)
            dest.writeInt(buttons.size)
            for (button in buttons) {
                button.writeToParcel(dest, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NavBar> = object : Parcelable.Creator<NavBar> {
            override fun createFromParcel(parcel: Parcel): NavBar {
                val title = parcel.readString()
                val buttons = if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    ArrayList<MenuButton>(count).apply {
                        repeat(count) {
                            // Each button is read with MenuButton.CREATOR, matching the
                            // writeToParcel call made for each button when writing.
                            add(MenuButton.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                return NavBar(title, buttons)
            }

            override fun newArray(size: Int): Array<NavBar?> = arrayOfNulls(size)
        }
    }
}

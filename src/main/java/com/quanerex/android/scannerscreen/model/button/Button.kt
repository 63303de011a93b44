/*
 * Holds a button's label, action and optional icon, and parcels them so the same button can be
 * rebuilt from a Parcel.
 */
package com.quanerex.android.scannerscreen.model.button

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.ccapsdui.model.button.ButtonIcon

internal data class Button(
    val label: String,

    val action: Action,

    val icon: ButtonIcon?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(label)
        writeParcelable(action, flags)
        writeParcelable(icon, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Button> =
            object : Parcelable.Creator<Button> {
                // Reads label, action, then icon to match writeToParcel. A null label or action
                // makes !! throw, while a null icon stays null. This class's loader is used to
                // find the Parcelable classes.
                override fun createFromParcel(parcel: Parcel): Button = Button(
                    label = parcel.readString()!!,
                    action = parcel.readParcelable<Action>(Button::class.java.classLoader)!!,
                    icon = parcel.readParcelable<ButtonIcon>(Button::class.java.classLoader)
                )
                override fun newArray(size: Int) = arrayOfNulls<Button?>(size)
            }
    }
}

/*
 * Describes the "row_action" component, with a text, an optional icon, an arrow icon and an
 * Action, and moves it through an Android Parcel. writeToParcel writes the three strings and then
 * the Action, and RowActionCreator must read them in exactly that order. The companion CREATOR
 * delegates to a new RowActionCreator.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.ComponentType

@Model
@ComponentType("row_action")
data class RowAction(
    val text: String,
    val icon: String?,
    val arrowIcon: String,
    val action: Action
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(text)
        // icon may be null, and writeString stores null with no flag. The three strings are
        // therefore purely positional, and swapping any two would silently swap their values on
        // read.
        dest.writeString(icon)
        dest.writeString(arrowIcon)
        dest.writeParcelable(action, flag)
    }

    override fun describeContents(): Int {
        return 0
    }

    class RowActionCreator : Parcelable.Creator<RowAction> {
        override fun createFromParcel(parcel: Parcel): RowAction =
            RowAction(
                text = parcel.readString(),
                icon = parcel.readString(),
                arrowIcon = parcel.readString(),
                action = parcel.readParcelable(RowAction::class.java.classLoader)
            )

        override fun newArray(size: Int): Array<RowAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<RowAction> {
        override fun createFromParcel(parcel: Parcel): RowAction {
            return RowActionCreator().createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<RowAction?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Parcels a single action by handing both writing and reading to ShortcutActionComponent, adding
 * no bytes of its own, so the parcel holds exactly what the action writes.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ShortcutElementComponent(
    val action: ShortcutActionComponent
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ShortcutElementComponent> {
        /**
         * The action is read from the current position with nothing before it, which matches
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) =
            ShortcutElementComponent(ShortcutActionComponent.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int): Array<ShortcutElementComponent?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        action.writeToParcel(dest, flags)
    }
}

/*
 * Pairs display text with an Action under the "primary_action" component type. The text string
 * goes into the Parcel first, followed by whatever Action.writeToParcel writes, and the Creator
 * restores both.
 */
package com.quanerex.android.fluxclient.model.entities.components.types

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@ComponentUiType(uiType = "primary_action")
@Model
data class PrimaryAction(val text: String, val action: Action): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(text)
        // Appends the action's fields to the same Parcel rather than writing a nested parcelable,
        // so no class name precedes them and Action.CREATOR must read them directly.
        action.writeToParcel(this, flags)
    }

    class Creator : Parcelable.Creator<PrimaryAction> {
        override fun createFromParcel(parcel: Parcel): PrimaryAction =
            PrimaryAction(parcel.readString()!!, Action.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<PrimaryAction?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PrimaryAction> = Creator()
    }
}

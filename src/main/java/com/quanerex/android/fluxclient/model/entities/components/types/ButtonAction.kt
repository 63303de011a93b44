/*
 * Describes a button with text, optional hierarchy, size and icon strings, and the Action that it
 * triggers, and parcels these fields in declaration order. The Action's data is written last,
 * inline in the same parcel, and Action.CREATOR reads it back after the four strings.
 */
package com.quanerex.android.fluxclient.model.entities.components.types

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "button_action")
data class ButtonAction(
    val text: String,
    val hierarchy: String? = DEFAULT_HIERARCHY,
    val size: String? = DEFAULT_SIZE,
    val icon: String?,
    val action: Action
) : Parcelable {

    companion object {
        /**
         * The defaults "loud" and "large" apply only when the constructor arguments are omitted.
         * createFromParcel always passes the value it reads, so a null hierarchy or size that was
         * written comes back as null rather than as the default.
         */
        const val DEFAULT_HIERARCHY : String = "loud"
        const val DEFAULT_SIZE : String = "large"
        @JvmField val CREATOR: Parcelable.Creator<ButtonAction> = ButtonActionCreator()
    }

    class ButtonActionCreator : Parcelable.Creator<ButtonAction> {
        override fun createFromParcel(parcel: Parcel) : ButtonAction = ButtonAction(
                text      = parcel.readString(),
                hierarchy = parcel.readString(),
                size      = parcel.readString(),
                icon      = parcel.readString(),
                action    = Action.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int) : Array<ButtonAction?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(hierarchy)
        dest.writeString(size)
        dest.writeString(icon)
        action.writeToParcel(dest, flags)
    }
}

/*
 * Pairs an image id with an Action and parcels them as the image id string followed by the
 * Action's own parcel data. On the read side, Action.CREATOR rebuilds the Action from that data.
 */
package com.quanerex.android.fluxclient.model.entities.components.types

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "bar_secondary_action")
data class BarSecondaryAction(
    val imageId: String,
    val action: Action
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BarSecondaryAction> = BarSecondaryActionCreator()
    }

    class BarSecondaryActionCreator : Parcelable.Creator<BarSecondaryAction> {
        override fun createFromParcel(parcel: Parcel) : BarSecondaryAction = BarSecondaryAction(
            imageId = parcel.readString(),
            action  = Action.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int) : Array<BarSecondaryAction?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageId)
        // The Action's fields go inline into the same parcel, so they must follow imageId to match
        // the order in which createFromParcel reads them.
        action.writeToParcel(dest, flags)
    }
}

/*
 * Wraps a single Action for the redirect_action uiType. It adds nothing of its own to the Parcel,
 * so its parcelled form is exactly the Action's, and CREATOR hands the Parcel straight to
 * Action.CREATOR.
 */
package com.quanerex.android.fluxclient.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.Action

@ComponentUiType(uiType = "redirect_action")
@Model
data class RedirectAction(
    val action: Action,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The flags are passed through unchanged to the nested write.
        action.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<RedirectAction> {
                override fun createFromParcel(parcel: Parcel): RedirectAction =
                    RedirectAction(
                        action = Action.CREATOR.createFromParcel(parcel),
                    )

                override fun newArray(size: Int): Array<RedirectAction?> = arrayOfNulls(size)
            }
    }
}

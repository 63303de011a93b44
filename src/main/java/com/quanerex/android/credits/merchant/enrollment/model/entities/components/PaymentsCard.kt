/*
 * Holds the fields of a payments card component, whose button may carry an optional action, and
 * moves them through an Android Parcel. writeToParcel writes the seven strings and then the action
 * in a fixed order. PaymentsCardCreator reads them back in that same order, so the two sequences
 * must change together. Android looks up the CREATOR field to rebuild instances.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

/**
 * Model for the payments card component, with a button that may trigger an action.
 */
@ComponentUiType(uiType = "payments_card")
@Model
public data class PaymentsCard(
    public val component_id: String,
    public val action_id: String,
    public val hierarchy: String,
    public val title: String,
    public val style: String,
    public val button_title: String,
    public val type: String,
    public val action: Action?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(component_id)
        dest.writeString(action_id)
        dest.writeString(hierarchy)
        dest.writeString(title)
        dest.writeString(style)
        dest.writeString(button_title)
        dest.writeString(type)
        // A null action is written as a Parcel null marker, which readParcelable turns back into
        // null on the reading side.
        dest.writeParcelable(action, flags)
    }

    class PaymentsCardCreator : Parcelable.Creator<PaymentsCard> {
        /**
         * Each string read uses !!, so a parcel with a null in any of the seven string slots
         * throws instead of building a card.
         */
        override fun createFromParcel(parcel: Parcel): PaymentsCard = PaymentsCard(
            component_id = parcel.readString()!!, 
            action_id = parcel.readString()!!, 
            hierarchy = parcel.readString()!!, 
            title = parcel.readString()!!, 
            style = parcel.readString()!!, 
            button_title = parcel.readString()!!, 
            type = parcel.readString()!!, 
            action = parcel.readParcelable<Action>(PaymentsCard::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<PaymentsCard?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PaymentsCard> = PaymentsCardCreator()
    }
}

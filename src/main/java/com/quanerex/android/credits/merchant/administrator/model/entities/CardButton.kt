/*
 * Holds a card button's UI type, text and Action, and is made Parcelable by hand, so writeToParcel
 * and CardButtonCreator must keep the same field order.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.Action

@Model
data class CardButton(val uiType: String, val text: String, val action: Action) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardButton> = CardButtonCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(this@CardButton.uiType)
            writeString(this@CardButton.text)
            // The action is written with writeParcelable, which records its class name, so the
            // reader has to supply a class loader.
            writeParcelable(this@CardButton.action, flags)
        }
    }

    class CardButtonCreator : Parcelable.Creator<CardButton> {
        override fun createFromParcel(parcel: Parcel): CardButton {
            // The fields are read back in write order: uiType, then text, then action.
            return CardButton(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<Action>(CardButton::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<CardButton?> {
            return arrayOfNulls(size)
        }
    }

}

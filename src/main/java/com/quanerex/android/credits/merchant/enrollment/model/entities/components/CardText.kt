/*
 * Models a "card_text" UI component with a required text and an optional Action, written to the
 * parcel as a string and then a parcelable; createFromParcel reads them back in that same order.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "card_text")
data class CardText(val text: String, val action: Action?) : Parcelable {

    override fun toString(): String {
        return "CardText(text=$text, action=$action)"
    }

    override fun describeContents(): kotlin.Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: kotlin.Int) {
        dest.writeString(text)
        // A null action is written as a null parcelable, and readParcelable returns null for it on
        // the way back.
        dest.writeParcelable(action, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<CardText>{
            override fun createFromParcel(source: Parcel): CardText {
                // writeToParcel always writes a non-null text, so the !! only fails on a parcel
                // laid out differently from the one writeToParcel produces.
                return CardText(source.readString()!!, source.readParcelable<Action>(CardText::class.java.classLoader))
            }

            override fun newArray(size: kotlin.Int): Array<CardText?> {
                return arrayOfNulls(size)
            }
        }
    }

}

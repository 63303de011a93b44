/*
 * Wraps one Card and parcels it by delegating to the card's own writeToParcel and CREATOR, adding
 * nothing of its own to the stream.
 */
package com.quanerex.android.meliplaces_ui.domain.model

import android.os.Parcel
import android.os.Parcelable

class Body(val card: Card) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No header is written, so a Body parcel has the same layout as a Card parcel.
        card.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Body> {
        override fun createFromParcel(parcel: Parcel): Body {
            return Body(
                Card.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<Body?> {
            return arrayOfNulls(size)
        }
    }
}

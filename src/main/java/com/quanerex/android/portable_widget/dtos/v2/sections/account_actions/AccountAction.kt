/*
 * Holds an account action's badge and title as nullable strings and parcels them by hand.
 * writeToParcel and CREATOR must handle the two strings in the same order.
 */
package com.quanerex.android.portable_widget.dtos.v2.sections.account_actions

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AccountAction(

    val badge: String? = null,

    val title: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(badge)
        writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountAction> = object : Parcelable.Creator<AccountAction> {
            // Reads back in write order, badge first and then title. Swapping either side would
            // exchange the two values after a round trip.
            override fun createFromParcel(source: Parcel): AccountAction = AccountAction(
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<AccountAction?> = arrayOfNulls(size)
        }
    }
}

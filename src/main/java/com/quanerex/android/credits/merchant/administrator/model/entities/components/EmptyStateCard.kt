/*
 * Models an empty-state card with an icon and two lines of text under the component type
 * "empty_state", and moves it through a Parcel as three strings.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentType

@Model
@ComponentType(type = "empty_state")
data class EmptyStateCard(
    val icon: String,
    val primaryText: String,
    val secondaryText: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with (parcel) {
        writeString(icon)
        writeString(primaryText)
        writeString(secondaryText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyStateCard> = EmptyStateCardCreator()
    }

    /**
     * The companion's CREATOR creates this nested creator once. newArray supplies null-filled
     * arrays of the requested size for Parcel array reads.
     */
    class EmptyStateCardCreator : Parcelable.Creator<EmptyStateCard> {
        override fun createFromParcel(source: Parcel) =
            EmptyStateCard(source.readString(), source.readString(), source.readString())
        override fun newArray(size: Int) = arrayOfNulls<EmptyStateCard>(size)
    }
}

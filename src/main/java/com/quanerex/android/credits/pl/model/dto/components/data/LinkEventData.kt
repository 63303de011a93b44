/*
 * Parcelable pair of link text and the Action it triggers, written as a string followed by the
 * action.
 */
package com.quanerex.android.credits.pl.model.dto.components.data

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.Action

@Model
data class LinkEventData(
    val text: String,
    val action: Action
) : BaseComponentData() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // writeParcelable stores the Action's class name first, so the reader needs a class loader
        // that can resolve it.
        dest.writeParcelable(action, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LinkEventData> = LinkEventDataCreator()
    }
}

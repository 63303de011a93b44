/*
 * Pairs a text with the Action it triggers and parcels them as a string followed by the action
 * with its class name.
 */
package com.quanerex.android.credits.expressmoney.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "link_text")
data class LinkText(
    val text: String,
    val action: Action
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeParcelable(action, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LinkText> {
            // Reading uses this class's loader to resolve the action type, and the !! calls make a
            // missing text or action fail at unparceling instead of yielding a half-built link.
            override fun createFromParcel(parcel: Parcel) = LinkText(
                parcel.readString()!!, parcel.readParcelable(LinkText::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<LinkText>(size)
        }
    }
}

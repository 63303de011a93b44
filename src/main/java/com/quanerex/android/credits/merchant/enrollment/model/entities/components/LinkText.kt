/*
 * Holds a piece of link text together with the Action it triggers, and makes the pair Parcelable.
 * writeToParcel and CREATOR must agree on field order: text first, then action as a nested
 * parcelable.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@ComponentUiType(uiType = "link_text")
@Model
internal data class LinkText(
    val text: String,
    val action: Action
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeParcelable(action, flags)
    }

    companion object CREATOR : Parcelable.Creator<LinkText> {
        override fun createFromParcel(parcel: Parcel): LinkText {
            // Reads the fields back in the order writeToParcel wrote them. Each !! throws
            // NullPointerException if the parcel yields null for the text or the action.
            return LinkText(parcel.readString()!!, parcel.readParcelable<Action>(LinkText::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<LinkText?> {
            return arrayOfNulls(size)
        }
    }
}

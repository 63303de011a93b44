/*
 * Holds a status plus an optional title, icon and subtitle for a header, and parcels them as four
 * strings, with the status stored by its enum constant name.
 */
package com.quanerex.android.credits.expressmoney.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.CongratsStatus
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@ComponentUiType(uiType = "header")
@Model
data class CongratsHeader(
        val status: CongratsStatus,
        val title: String? = null,
        val icon: String? = null,
        val subtitle: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status.name)
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeString(subtitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CongratsHeader> = CongratsHeaderCreator()
    }

    class CongratsHeaderCreator : Parcelable.Creator<CongratsHeader> {
        /**
         * Reads the strings in the same order writeToParcel wrote them, and status is never
         * written as null. valueOf throws IllegalArgumentException when the stored name matches no
         * CongratsStatus constant, so renaming a constant breaks restoring parcels made with the
         * old name.
         */
        override fun createFromParcel(parcel: Parcel): CongratsHeader = CongratsHeader(
                status = CongratsStatus.valueOf(parcel.readString()!!),
                title = parcel.readString(),
                icon = parcel.readString(),
                subtitle = parcel.readString()
        )

        override fun newArray(size: Int): Array<CongratsHeader?> = arrayOfNulls(size)
    }
}

/*
 * Holds the placeholder, left icon and disambiguation message texts for a contacts filter field,
 * filled by Gson from the serialized names and sent between Android components as a Parcelable.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.hints

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName

@KeepName
data class ContactsFilterTextFieldHint(
    @SerializedName("placeholder") val placeholder: String?,
    @SerializedName("left_icon") val leftIcon: String?,
    @SerializedName("disambiguation_message") val disambiguationMessage: String?
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ContactsFilterTextFieldHint> = ContactsFilterTextFieldHintCreator()
    }

    /**
     * Fields are written in declaration order with no presence flags, because writeString also
     * carries null, so each nullable value comes back exactly as written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(placeholder)
        dest.writeString(leftIcon)
        dest.writeString(disambiguationMessage)
    }

    override fun describeContents(): Int {
        return 0
    }
}

internal class ContactsFilterTextFieldHintCreator : Parcelable.Creator<ContactsFilterTextFieldHint> {
    override fun createFromParcel(parcel: Parcel): ContactsFilterTextFieldHint {
        // The reads are positional, so the three readString calls must keep the write order or
        // placeholder, icon and message would swap.
        return ContactsFilterTextFieldHint(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<ContactsFilterTextFieldHint?> {
        return arrayOfNulls(size)
    }
}

/*
 * Carries an optional icon string and an optional body string through a Parcel, and either one may
 * be null. They are written and read in the same order, icon then body, and swapping one side
 * alone would mix up the two fields.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.commons.model

import android.os.Parcel
import android.os.Parcelable

data class MessageAttrs(
    val icon: String?,
    val body: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(body)
    }

    companion object CREATOR : Parcelable.Creator<MessageAttrs> {
        override fun createFromParcel(parcel: Parcel) = MessageAttrs(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<MessageAttrs?>(size)
    }
}

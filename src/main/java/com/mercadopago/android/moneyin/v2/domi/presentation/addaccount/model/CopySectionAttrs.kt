/*
 * Holds a copy section's title, account number and an optional button, and flattens them to a
 * Parcel and back in a fixed order of two strings and then a flagged button.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs

data class CopySectionAttrs(
    val title: String,
    val accountNumberMP: String,
    val buttonAttrs: ButtonAttrs?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(accountNumberMP)
        // A 0 flag marks a missing button; a 1 flag is followed by the button's own data.
        if (buttonAttrs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            buttonAttrs.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CopySectionAttrs> {
            // The !! is safe here only because writeToParcel always writes the two non-null
            // strings first. If the order changes, these reads return the wrong fields or null.
            override fun createFromParcel(parcel: Parcel) = CopySectionAttrs(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ButtonAttrs.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int) = arrayOfNulls<CopySectionAttrs>(size)
        }
    }
}

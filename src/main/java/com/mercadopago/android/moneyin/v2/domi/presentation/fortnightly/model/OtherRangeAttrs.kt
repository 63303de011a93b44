/*
 * Describes one alternative range option with its name, accessibility text and optional deeplink,
 * and serialises itself to a Parcel by hand. Writing and reading follow the same order: two
 * strings, then a 0/1 flag and, only if the flag is 1, the deeplink's own fields.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.model

import android.os.Parcel
import android.os.Parcelable

import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

data class OtherRangeAttrs(
    val name: String,
    val contentDescription: String,
    val deeplink: DeeplinkAttrs?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(contentDescription)
        if (deeplink == null) {
            writeInt(0)
        } else {
            writeInt(1)
            deeplink.writeToParcel(dest, flags)
        }
    }

    private class OtherRangeAttrsCreator : Parcelable.Creator<OtherRangeAttrs> {
        /**
         * Reading must mirror writeToParcel exactly. A flag of 0 skips the deeplink read, while
         * any non-zero value reads one.
         */
        override fun createFromParcel(parcel: Parcel): OtherRangeAttrs = with(parcel) {
            OtherRangeAttrs(
                name = readString()!!,
                contentDescription = readString()!!,
                deeplink = if (readInt() == 0) null else DeeplinkAttrs.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OtherRangeAttrs?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field so Android can find it when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OtherRangeAttrs> = OtherRangeAttrsCreator()
    }
}

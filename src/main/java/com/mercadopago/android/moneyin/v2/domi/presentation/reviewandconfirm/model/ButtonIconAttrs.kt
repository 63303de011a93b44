/*
 * A Parcelable model for an icon button with an optional description and an optional deeplink,
 * written by hand. It writes the icon, then the description, then an int flag of 1 or 0 that says
 * whether the deeplink's own fields follow. ButtonIconAttrsCreator must read the fields back in
 * this same order.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.model

import android.os.Parcel
import android.os.Parcelable

import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

data class ButtonIconAttrs(
    val icon: String,
    val contentDescription: String?,
    val deeplink: DeeplinkAttrs?
) : Parcelable {

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<ButtonIconAttrs> = ButtonIconAttrsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(contentDescription)
        if (deeplink == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deeplink.writeToParcel(dest, flags)
        }
    }
}

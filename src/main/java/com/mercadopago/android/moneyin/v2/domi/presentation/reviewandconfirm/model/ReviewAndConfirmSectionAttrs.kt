/*
 * A Parcelable model for one review section, written by hand in declaration order. The nullable
 * button is written as a presence flag, followed by its own fields when the flag is 1.
 * ReviewAndConfirmSectionAttrsCreator has to mirror this exact order.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.model

import android.os.Parcel
import android.os.Parcelable

data class ReviewAndConfirmSectionAttrs(
    val icon: String?,
    val title: String?,
    val subtitle: String?,
    val contentDescription: String?,
    val button: ButtonIconAttrs?,
    val tooltip: String?,
) : Parcelable {

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<ReviewAndConfirmSectionAttrs> = ReviewAndConfirmSectionAttrsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(contentDescription)
        if (button == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            button.writeToParcel(dest, flags)
        }
        // The tooltip comes after the nested button fields, so a reader must consume those fields
        // whenever the flag is 1, or the tooltip is read from the wrong position.
        dest.writeString(tooltip)
    }
}

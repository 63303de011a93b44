/*
 * Adapts a message text and its display time to the scanner Message interface, keeps a mutable
 * displayed flag, and makes all three parcelable. The text goes through TextUtils, so any
 * CharSequence survives the round trip, not only a String. The flag travels as an int.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.quanerex.android.scanner.base.ui.Message

data class CustomMessage(
    private val message: CharSequence,
    private val displayTime: Int,
    private var displayed: Boolean = false
) : Message, Parcelable {

    override fun getMessage(): CharSequence {
        return message
    }

    override fun getDisplayTime(): Int {
        return displayTime
    }

    override fun isDisplayed(): Boolean {
        return displayed
    }

    /**
     * Because displayed is a data-class constructor property, changing it here also changes the
     * results of equals and hashCode.
     */
    override fun setDisplayed(displayed: Boolean) {
        this.displayed = displayed
    }

    override fun getContentDescription(): String? {
        return null
    }

    override fun shouldAnimate(): Boolean {
        return super.shouldAnimate()
    }

    override fun showSpinner(): Boolean {
        return super.showSpinner()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // TextUtils.writeToParcel pairs with CHAR_SEQUENCE_CREATOR in createFromParcel, so the
        // text must stay first in both methods.
        TextUtils.writeToParcel(message, dest, flags)
        dest.writeInt(displayTime)
        // Written as 1 or 0. On reading, any non-zero value counts as true.
        dest.writeInt(if (displayed) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CustomMessage> {
        override fun createFromParcel(parcel: Parcel): CustomMessage {
            return CustomMessage(
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CustomMessage?> {
            return arrayOfNulls(size)
        }
    }
}

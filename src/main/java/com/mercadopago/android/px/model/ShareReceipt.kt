/*
 * Carries the settings for a receipt share action across Android components: a button style,
 * either a URL or a deeplink, an optional file name and an optional tracking event. The secondary
 * constructors each fill only one of pathUrl or deeplink and leave the other null. writeToParcel
 * and Creator.createFromParcel must read and write the fields in the same order, and each uses an
 * int flag before the fields that can be null.
 */
package com.mercadopago.android.px.model

import android.os.Parcel
import android.os.Parcelable

data class ShareReceipt(
    val buttonType: ButtonType? = null,
    val pathUrl: String? = null, val deeplink: String? = null, val fileName: String? = null,
    val shareReceiptEvent: ShareReceiptEvent? = null
) : Parcelable {

    enum class ButtonType {
        LOUD,
        QUIET
    }

    /**
     * Maps to the primary constructor with pathUrl null, keeping fileName; deeplink is required
     * and comes last.
     */
    @Deprecated("use the next constructor without fileName")
    constructor(buttonType: ButtonType, fileName: String? = null, shareReceiptEvent: ShareReceiptEvent? = null, deeplink: String) : this(
        buttonType,
        null,
        deeplink,
        fileName,
        shareReceiptEvent
    )

    /**
     * URL variant: pathUrl is set and deeplink is left null.
     */
    constructor(buttonType: ButtonType, url: String, fileName: String? = null, shareReceiptEvent: ShareReceiptEvent? = null) : this(
        buttonType,
        url,
        null,
        fileName,
        shareReceiptEvent
    )

    /**
     * Deeplink variant: pathUrl and fileName are both null.
     */
    constructor(buttonType: ButtonType, deeplink: String, shareReceiptEvent: ShareReceiptEvent? = null) : this(
        buttonType,
        null,
        deeplink,
        null,
        shareReceiptEvent
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in this order: a 0/1 flag, then the enum name only when the flag is 1,
     * then the three strings, then a 0/1 flag and the event's own fields. For example, a null
     * buttonType writes just a single 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (buttonType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(buttonType.name)
        }
        dest.writeString(pathUrl)
        dest.writeString(deeplink)
        dest.writeString(fileName)
        if (shareReceiptEvent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shareReceiptEvent.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<ShareReceipt> {
        /**
         * Arguments are evaluated left to right, so each read matches the write order.
         */
        override fun createFromParcel(parcel: Parcel): ShareReceipt {
            return ShareReceipt(
                if (parcel.readInt() == 0) null else ButtonType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ShareReceiptEvent.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ShareReceipt?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareReceipt> = Creator()
    }
}

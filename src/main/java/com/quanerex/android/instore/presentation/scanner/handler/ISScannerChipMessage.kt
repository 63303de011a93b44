/*
 * Carries a scanner chip's text, display time, accessibility description and type. It exposes them
 * through the Message interface and passes them through a Parcel via the CREATOR companion.
 * isDisplayed is mutable, so its current value is what gets written.
 */
package com.quanerex.android.instore.presentation.scanner.handler

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.quanerex.android.scanner.base.ui.Message

/**
 * Mensagem de chip exibida no scanner.
 */
internal class ISScannerChipMessage(
    private val text: CharSequence,
    private val displayTimeMs: Int,
    private val description: String?,
    val type: String,
    override var isDisplayed: Boolean = false,
) : Message, Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; a null type string becomes
     * empty.
     */
    private constructor(parcel: Parcel) : this(
        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString().orEmpty(),
        parcel.readInt() == 1,
    )

    override val message: CharSequence
        get() = text

    override val displayTime: Int
        get() = displayTimeMs

    override val contentDescription: String?
        get() = description

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TextUtils.writeToParcel(text, dest, flags)
        dest.writeInt(displayTimeMs)
        dest.writeString(description)
        dest.writeString(type)
        // The flag is stored as 1 or 0, matching the readInt() == 1 check on read.
        dest.writeInt(if (isDisplayed) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ISScannerChipMessage> {
        override fun createFromParcel(source: Parcel) = ISScannerChipMessage(source)
        override fun newArray(size: Int): Array<ISScannerChipMessage?> = arrayOfNulls(size)
    }
}

/*
 * Wraps one text string as a scanner Message that can be parcelled. The same text serves as the
 * visible message and the content description. Animation and spinner choices are delegated to
 * MessageDefaults.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.scanner.base.ui.Message
import com.quanerex.android.scanner.base.ui.MessageDefaults

class QrScannerMessage(private val text: String) : Message {

    // Not written to the parcel
    private var displayed: Boolean = false

    override fun getMessage(): CharSequence = text

    override fun getContentDescription(): String = text

    /**
     * Returns the largest Int, so this class sets no shorter display time.
     */
    override fun getDisplayTime(): Int = Int.MAX_VALUE

    override fun shouldAnimate(): Boolean = MessageDefaults.defaultShouldAnimate(this)

    override fun showSpinner(): Boolean = MessageDefaults.defaultShowSpinner(this)

    override fun setDisplayed(displayed: Boolean) {
        this.displayed = displayed
    }

    override fun isDisplayed(): Boolean = displayed

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QrScannerMessage> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<QrScannerMessage> {
        /**
         * Only the text is read back, so a restored message starts with displayed set to false. A
         * null string in the parcel makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel): QrScannerMessage = QrScannerMessage(parcel.readString()!!)
        override fun newArray(size: Int): Array<QrScannerMessage?> = arrayOfNulls(size)
    }
}

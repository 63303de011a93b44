package com.quanerex.android.congrats.presentation.ui.components.remedies.button

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.congrats.model.action.Action

data class PayButton(

    /**
     * The text of the button
     */
    val text: String,

    /**
     * The text displayed on the button while it's in progress
     */
    val progressText: String,

    /**
     * The action dispatched by the button
     */
    val action: Action,

): Parcelable {

    override fun describeContents(): Int = 0
    /**
     * Writes text, progressText, then action; CREATOR must read them back in this exact order or
     * the fields get swapped.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(text)
        writeString(progressText)
        writeParcelable(action, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayButton> = PayButtonCreator()
    }
}

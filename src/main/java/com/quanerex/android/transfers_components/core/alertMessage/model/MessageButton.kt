/*
 * Holds a button with a link, a label and a category, and makes it Parcelable. writeToParcel
 * writes the three strings in order and the creator reads them back in that same order;
 * AlertMessageResponse calls both for each of its buttons.
 */
package com.quanerex.android.transfers_components.core.alertMessage.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MessageButton(
    val link: String,
    val label: String,
    val category: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageButton> = MessageButtonCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(link)
            writeString(label)
            writeString(category)
        }
    }

    class MessageButtonCreator : Parcelable.Creator<MessageButton> {
        override fun createFromParcel(source: Parcel): MessageButton {
            // All three fields are non-null, so the !! throws if a slot in the parcel holds null.
            val link = source.readString()!!
            val label = source.readString()!!
            val category = source.readString()!!

            return MessageButton(link, label, category)
        }

        override fun newArray(size: Int): Array<MessageButton?> {
            return arrayOfNulls(size)
        }
    }
}

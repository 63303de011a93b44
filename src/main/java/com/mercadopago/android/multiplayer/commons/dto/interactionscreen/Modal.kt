/*
 * Carries an image URL, title and subtitle for a modal and flattens them into a Parcel, which
 * ModalCreator reads back through CREATOR.
 */
package com.mercadopago.android.multiplayer.commons.dto.interactionscreen

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class Modal(
    var imageUrl: String? = "",
    var title: String? = "",
    var subtitle: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * ModalCreator passes three reads positionally to the constructor, so writes must stay in the
     * order imageUrl, title, subtitle or the fields swap on the way back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(imageUrl)
        writeString(title)
        writeString(subtitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Modal> = ModalCreator()
    }

    class ModalCreator : Parcelable.Creator<Modal> {
        override fun createFromParcel(parcel: Parcel): Modal = with(parcel) {
            Modal(readString(), readString(), readString())
        }

        override fun newArray(size: Int): Array<Modal?> {
            return arrayOfNulls(size)
        }
    }
}

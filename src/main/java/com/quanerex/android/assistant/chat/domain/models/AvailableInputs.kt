package com.quanerex.android.assistant.chat.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Object that defines the available inputs
 * audio [Boolean] defines if the user can send audio
 * video [Boolean] defines if the user can send video
 * image [Boolean] defines if the user can send images from the gallery
 * text [Boolean] defines if the user can write text from the keyboard
 */
@Model
data class AvailableInputs (
    val audio: Boolean = false,
    val image: Boolean = false,
    val text: Boolean = true,
    val video: Boolean = false
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableInputs> = AvailableInputsCreator()
    }

    override fun describeContents() = 0

    /**
     * Each flag goes out as an int, 1 or 0, in the order audio, image, text, video; the creator
     * reads them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if(audio) 1 else 0)
        dest.writeInt(if(image) 1 else 0)
        dest.writeInt(if(text) 1 else 0)
        dest.writeInt(if(video) 1 else 0)
    }

    class AvailableInputsCreator : Parcelable.Creator<AvailableInputs> {

        /**
         * Any nonzero int reads as true; swapping two arguments would swap flags, so image would
         * take audio's value.
         */
        override fun createFromParcel(parcel: Parcel) =
            AvailableInputs(
                audio = parcel.readInt() != 0,
                image = parcel.readInt() != 0,
                text = parcel.readInt() != 0,
                video = parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<AvailableInputs>(size)
    }
}

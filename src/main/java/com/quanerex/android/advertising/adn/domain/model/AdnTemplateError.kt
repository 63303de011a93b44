/*
 * Represents a template failure as an AdnTemplateBase variant whose message defaults to the
 * cause's message, parceled as the serialized throwable followed by the message.
 */
package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AdnTemplateError(
    val throwable: Throwable?,
    val message: String? = throwable?.message
) : AdnTemplateBase(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(throwable)
        dest.writeString(message)
    }

    class ErrorCreator : Parcelable.Creator<AdnTemplateError> {
        override fun createFromParcel(parcel: Parcel): AdnTemplateError {
            // The message is passed explicitly, so a message written as null stays null instead of
            // falling back to the throwable's message.
            return AdnTemplateError(parcel.readSerializable() as Throwable?, parcel.readString())
        }

        override fun newArray(size: Int): Array<AdnTemplateError?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdnTemplateError> = ErrorCreator()
    }
}

/*
 * Holds a phone number in two display forms, built from JSON by PVPhoneFormatDeserializer and
 * carried between Android components as a Parcelable. In the parcel it is two strings,
 * international then national, and the creator reads them back in that order. PVPhone writes this
 * layout straight into its own parcel, between its country code and its number.
 */
package com.quanerex.android.authchallenges.phonevalidation.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.quanerex.android.authchallenges.phonevalidation.data.deserializer.PVPhoneFormatDeserializer
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Model for the phone format object.
 *
 * @param international Phone number with the country dialing code.
 * @param national  Phone number excluding the dialing code.
 */
@JsonAdapter(PVPhoneFormatDeserializer::class)
@Model
data class PVPhoneFormat(
    @SerializedName("international")
    val international: String,
    @SerializedName("national")
    val national: String
): Parcelable {

    override fun describeContents() = 0

    /**
     * Both fields are strings, so swapping these writes without changing createFromParcel would
     * exchange the two forms without any error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(international)
        dest.writeString(national)
    }

    class PVPhoneFormatCreator : Parcelable.Creator<PVPhoneFormat> {
        override fun createFromParcel(parcel: Parcel): PVPhoneFormat =
            PVPhoneFormat(parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<PVPhoneFormat>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PVPhoneFormat> = PVPhoneFormatCreator()
    }
}

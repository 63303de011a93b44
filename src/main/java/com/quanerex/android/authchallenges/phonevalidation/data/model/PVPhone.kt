package com.quanerex.android.authchallenges.phonevalidation.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.quanerex.android.authchallenges.phonevalidation.data.deserializer.PVPhoneDeserializer
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Model for phone object.
 *
 * @param countryCode   Country code this phone belongs to
 * @param formatting    Entity that keeps the phone formatted
 * @param number        The non nullable number of the phone
 */
@JsonAdapter(PVPhoneDeserializer::class)
@Model
data class PVPhone(
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("formatting")
    val formatting: PVPhoneFormat,
    @SerializedName("number")
    val number: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryCode)
        // Formatting is written inline between the two strings, so its fields sit in the middle of
        // the parcel.
        formatting.writeToParcel(dest, flags)
        dest.writeString(number)
    }

    class PVPhoneCreator : Parcelable.Creator<PVPhone> {
        /**
         * The reads must follow the write order: country code, then the nested format through its
         * CREATOR, then number.
         */
        override fun createFromParcel(parcel: Parcel): PVPhone =
            PVPhone(parcel.readString(), PVPhoneFormat.CREATOR.createFromParcel(parcel), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<PVPhone>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PVPhone> = PVPhoneCreator()
    }
}

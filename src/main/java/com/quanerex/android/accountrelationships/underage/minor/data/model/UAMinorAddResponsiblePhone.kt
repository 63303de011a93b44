package com.quanerex.android.accountrelationships.underage.minor.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * Model for a phone in an under age minor validation process.
 *
 * @property countryCode The country code of the phone.
 * @property number The local phone number.
 * @property internationalNumber The international phone number.
 */
@Model
@Parcelize
internal data class UAMinorAddResponsiblePhone(
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("number") val number: String,
    @SerializedName("international_number") val internationalNumber: String
) : Parcelable

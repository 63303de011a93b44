/*
 * Carries the phone area code, phone number and delivery address id under snake_case keys. All
 * three are private, so they are set only through the constructor and read only by serialization.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ReviewDTO(
    @SerializedName("phone_area_code")
    private val areaCode: String,
    @SerializedName("phone_number")
    private val phoneNumber: String,
    @SerializedName("delivery_address_id")
    private val addressId: String
)

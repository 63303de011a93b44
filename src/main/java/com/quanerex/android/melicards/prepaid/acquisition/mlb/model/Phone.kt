/*
 * Models the phone section of the review response. Area code, number, link, link label and text
 * are public. Hint, placeholder and validation messages stay private, so only serialization reads
 * them.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.prepaid.acquisition.model.ValidationMessages

/**
 * Every property defaults to null, so Kotlin also emits a no-argument constructor. Gson uses it,
 * which leaves any key absent from the JSON as null.
 */
@Model
class Phone(
    @SerializedName("area_code")
    val areaCode: String? = null,
    @SerializedName("hint")
    private var hint: String? = null,
    @SerializedName("link_label")
    val linkLabel: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("placeholder")
    private var placeholder: String? = null,
    @SerializedName("text_1")
    val text1: String? = null,
    @SerializedName("validation_messages")
    private var validationMessages: ValidationMessages? = null
)

/*
 * Describes an identification form field read by Gson, with every field optional, including a
 * search text. Its value is private and can only be set.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class InputIdentification(
        @SerializedName("label") val label: String? = null,
        @SerializedName("value") private var value: String? = null,
        @SerializedName("placeholder") val placeholder: String? = null,
        @SerializedName("search_text") val searchText: String? = null,
        @SerializedName("validation_messages") val validationMessagesPersonalInfo: ValidationMessagesPersonalInfo? = null
) {
    /**
     * The only way to change the private value from outside; passing null clears it.
     */
    fun setValue(value: String?) {
        this.value = value
    }
}

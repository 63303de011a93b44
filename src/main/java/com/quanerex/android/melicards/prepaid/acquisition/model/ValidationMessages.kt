/*
 * Holds one error message, read from the JSON key "error" by Gson.
 */
package com.quanerex.android.melicards.prepaid.acquisition.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The message field is private and has no getter, so other Kotlin code cannot read it.
 */
@Model
class ValidationMessages(
    @SerializedName("error")
    private var error: String
)

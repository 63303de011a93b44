/*
 * Error with an optional message and numeric code, which Gson maps from JSON fields and which can
 * be thrown directly.
 */
package com.quanerex.android.advertising.adn.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ErrorThrowable(
    @SerializedName("message") override val message: String? = null,
    @SerializedName("code") var code: Int? = null
) : Throwable(message)

package com.quanerex.android.ccapcommons.features.mobileaction.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.ccapcommons.model.error.ErrorContext
import com.quanerex.android.ccapcommons.util.JsonUtil

/**
 * Deserializable object that represents an error from a mobile action
 *
 * @property [error] The error
 * @property [errorContext] Context of the error
 */
class WebMobileActionError(
    @SerializedName("error")
    val error: String,
    @SerializedName("error_context")
    val errorContext: ErrorContext? = null
) : Exception() {
    /**
     * The error serialized to JSON; if serialization throws, a hand-built JSON with the raw error
     * and a null context is returned instead.
     */
    override val message: String get() = try {
        JsonUtil.toJson(this)
    } catch (ex: Throwable) {
        "{\"error\":\"$error\",\"error_context\":null}"
    }
}

/*
 * Generic response envelope read with Gson. It has a status string, text and config maps, a typed
 * model and a redirect link taken from the redirect_link JSON field. The lookup helpers return
 * null when the map is missing or the key is absent. Status lists the known status strings.
 */
package com.quanerex.android.transfers_components.core.commons.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ApiResponse<M>(
    var status: String? = null,
    var texts: Map<String, String>? = null,
    var model: M? = null,
    var config: Map<String, String>? = null,
    @SerializedName("redirect_link")
    var redirectLink: String? = null
) {

    private companion object {
        @Deprecated("")
        const val ERROR_MESSAGE = "error_message"

        @Deprecated("")
        const val DEEPLINK_KEY = "deeplink"

        @Deprecated("")
        const val REDIRECT_DEEPLINK_KEY = "redirect_deeplink"
    }

    /**
     * Fixed-key shortcuts: error_message is read from texts, while deeplink and redirect_deeplink
     * are read from config.
     */
    val textErrorMessage: String?
        get() = getTextValue(ERROR_MESSAGE)
    val configDeeplink: String?
        get() = getConfigValue(DEEPLINK_KEY)
    val configRedirectDeeplink: String?
        get() = getConfigValue(REDIRECT_DEEPLINK_KEY)

    fun getTextValue(key: String): String? = texts?.get(key)

    fun getConfigValue(key: String): String? = config?.get(key)

    /**
     * status stays a raw string, so compare it with a value such as Status.SUCCESS.value, which is
     * "success".
     */
    enum class Status(val value: String) {
        SUCCESS("success"),
        REDIRECT("redirect"),
        ERROR("error"),
        NOT_FOUND("not_found")
    }
}

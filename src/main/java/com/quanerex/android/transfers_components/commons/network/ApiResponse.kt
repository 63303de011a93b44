/*
 * Models a server reply envelope that Gson fills by wire name: text and config string maps, a
 * model of any type, a raw status string and an optional redirect link. The helpers read keys from
 * these maps and return null when the map or key is missing. getStatus maps the free-form status
 * onto the Status enum.
 */
package com.quanerex.android.transfers_components.commons.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transfers_components.commons.utils.ClipboardTrackingValue
import java.util.Locale

@Keep
@Model
data class ApiResponse<M>(
    @SerializedName(value = "texts") var texts: Map<String, String>?,
    @SerializedName(value = "model") var model: M?,
    @SerializedName(value = "config") var config: Map<String, String>?,
    @SerializedName(value = "status") var status: String?,
    @SerializedName(value = "redirect_link") var redirectLink: String? = null
) {

    @Keep
    @Model
    enum class Status(
        private val value: String
    ) : ClipboardTrackingValue {
        SUCCESS("success"),
        REDIRECT("redirect"),
        REDIRECT_DEEPLINK("redirect_deeplink"),
        ERROR("error"),
        NOT_FOUND("not_found");

        /**
         * Exposes the lowercase wire string used both for status matching and for tracking.
         */
        override fun getValue(): String = value
    }

    fun getConfigValue(key: String): String? {
        return config?.get(key)
    }

    /**
     * Tries three config keys in fixed order, taking the first non-null one; the redirectLink
     * property is not consulted.
     */
    val configDeeplink: String?
        get() =
            getConfigValue(DEEPLINK_KEY)
                ?: getConfigValue(REDIRECT_LINK_KEY)
                ?: getConfigValue(REDIRECT_DEEPLINK_KEY)

    fun getTextValue(key: String): String? {
        return texts?.get(key)
    }

    val textErrorMessage: String?
        get() =
            getTextValue(ERROR_MESSAGE)

    /**
     * Matches case-insensitively with Locale.ROOT, so "SUCCESS" yields SUCCESS; a null or
     * unrecognized status yields null.
     */
    fun getStatus(): Status? = Status.values().find { statusValue ->
        statusValue.value.lowercase(Locale.ROOT) == status?.lowercase(Locale.ROOT)
    }

    private companion object {

        const val ERROR_MESSAGE = "error_message"
        const val DEEPLINK_KEY = "deeplink"

        const val REDIRECT_LINK_KEY = "redirect_link"
        const val REDIRECT_DEEPLINK_KEY = "redirect_deeplink"

        const val STATUS_SUCCESS = "success"
        const val STATUS_REDIRECT = "redirect"
        const val STATUS_REDIRECT_DEEPLINK = "redirect_deeplink"
        const val STATUS_ERROR = "error"
        const val STATUS_NOT_FOUND = "not_found"
    }
}

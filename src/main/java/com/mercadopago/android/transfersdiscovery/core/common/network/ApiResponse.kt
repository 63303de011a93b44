/*
 * Holds a Gson-deserialized API payload: a typed model, string maps for config and texts, and a
 * raw status string. Its getters read values from those maps, and getStatus turns the raw status
 * string into an enum constant.
 */
package com.mercadopago.android.transfersdiscovery.core.common.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.transfersdiscovery.core.common.extensions.ValueProvider
import java.util.Locale

/**
 * Standard API Response
 */
@Keep
@Model
data class ApiResponse<M>(
    @SerializedName("version") val version: Int?,
    @SerializedName("model") val model: M?,
    @SerializedName("config") var config: Map<String, String>?,
    @SerializedName("texts") val texts: Map<String, String>? = null,
    @SerializedName("status") val status: String?
) {

    /**
     * Null when config is null or holds neither key.
     */
    val redirectDeeplink: String?
        get() {
            // Prefer the redirect deeplink from the config, falling back to the plain deeplink.
            return config?.get(CONFIG_REDIRECT_DEEPLINK) ?: config?.get(CONFIG_DEEPLINK)
        }

    val textErrorMessage: String?
        get() = getTextValue(ERROR_MESSAGE)

    /**
     * Returns null when texts is null, which is its default, or when the key is absent.
     */
    fun getTextValue(key: String): String? {
        return texts?.get(key)
    }

    /**
     * Lowercases both sides with Locale.ROOT, so "Redirect" and "REDIRECT" both give REDIRECT. A
     * null or unrecognised status gives null.
     */
    fun getStatus(): Status? {
        return Status.values().find {
            status?.lowercase(Locale.ROOT) == it.value.lowercase(Locale.ROOT)
        }
    }

    @Keep
    @Model
    enum class Status(override val value: String) : ValueProvider {
        SUCCESS("success"),
        REDIRECT("redirect"),
        REDIRECT_DEEPLINK("redirect_deeplink"),
        ERROR("error")
    }

    @Deprecated("Remover quando mudar repositories")
    private companion object {
        const val STATUS_SUCCESS = "success"
        const val STATUS_REDIRECT = "redirect"
        const val STATUS_REDIRECT_DEEPLINK = "redirect_deeplink"
        const val STATUS_ERROR = "error"

        /**
         * Key that textErrorMessage looks up in texts.
         */
        const val ERROR_MESSAGE = "error_message"

        const val CONFIG_DEEPLINK = "deeplink"
        /**
         * Read from config, even though the same string is also the REDIRECT_DEEPLINK status
         * value.
         */
        const val CONFIG_REDIRECT_DEEPLINK = "redirect_deeplink"
    }
}

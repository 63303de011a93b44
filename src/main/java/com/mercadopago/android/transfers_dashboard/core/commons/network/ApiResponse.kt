/*
 * Generic envelope for backend replies, holding texts, a typed model, config strings and a status.
 * Helpers read config values such as the redirect deeplink.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.network

import androidx.annotation.Keep

@Keep
data class ApiResponse<M>(
    var texts: Map<String, String>?,
    var model: M?,
    var config: Map<String, String>?,
    var status: String?
) {

    /**
     * Returns null when config is absent or lacks the key.
     */
    fun getConfigValue(key: String): String? {
        return config?.get(key)
    }

    fun getRedirectDeeplink(): String? {
        return getConfigValue(REDIRECT_DEEPLINK_KEY)
    }

    override fun toString(): String {
        return "ApiResponse(texts=$texts, model=$model, config=$config, status=$status)"
    }

    companion object {
        private const val REDIRECT_DEEPLINK_KEY = "redirect_deeplink"
    }

    /**
     * The status field is a plain String, so compare it against value rather than the enum
     * constant.
     */
    enum class Status(val value: String) {
        SUCCESS("success"),
        REDIRECT("redirect"),
        ERROR("error");
    }
}

package com.quanerex.android.credits.customfaqs.core.net.entities

/**
 * This class holds the api configuration
 *
 * @property baseUrl the base url.
 * @property path the endpoint path.
 */
class ApiConfig(val baseUrl: String) {

    /**
     * Fixed for every instance, so two configs differ only by baseUrl. Equality and hashCode still
     * include it, and they stay consistent if it ever varies.
     */
    val path: String? = "/credits/mobile/custom-faqs"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiConfig) return false
        if (baseUrl != other.baseUrl) return false
        if (path != other.path) return false
        return true
    }

    override fun hashCode(): Int {
        var result = baseUrl.hashCode()
        result = 31 * result + (path?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Api(baseUrl=$baseUrl, path=$path)"
    }
}

package com.quanerex.android.mlwebkit.utils

/**
 * The domains WebKit pages may load, as the app's startup configuration gives them (the first
 * list set stays), and the allowed domain a host belongs to.
 */
object AllowedDomainsHolder {

    @Volatile
    private var allowedDomains: List<String>? = null

    /** The allowed domains, null until startup sets them. */
    @JvmStatic
    fun getAllowedDomains(): List<String>? = allowedDomains

    @JvmStatic
    fun setAllowedDomains(domains: List<String>?) {
        allowedDomains = domains
    }

    /**
     * The allowed domain that [host] is or lies under (the longest one when several match), e.g.
     * "paysite.com.ar.example" for "www.paysite.com.ar.example"; null when the host is in none of
     * them or no domains are set.
     */
    @JvmStatic
    fun normalizeDomain(host: String): String? =
        allowedDomains
            ?.filter { domain -> host == domain || host.endsWith(".$domain") }
            ?.maxByOrNull { it.length }
}

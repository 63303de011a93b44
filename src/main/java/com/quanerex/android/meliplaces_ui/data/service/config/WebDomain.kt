/*
 * Lists front-end web domains; toString returns the domain label rather than the constant name.
 */
package com.quanerex.android.meliplaces_ui.data.service.config

enum class WebDomain(private val domainName : String) {


    PROD("www"),
    BETA("beta"),
    OMEGA("omega"),
    SANDBOX("sandbox"),
    DELTA("delta"),
    GAMMA("gamma");

    override fun toString(): String {
        return domainName
    }

    companion object {
        fun parse(value: String?) : WebDomain {
            val normalizedScopeFE = value?.uppercase()
            return if (normalizedScopeFE.isNullOrBlank()) {
                PROD
            } else {
                valueOf(normalizedScopeFE)
            }
        }

    }
}

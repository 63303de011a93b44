/*
 * Lists back-end scopes whose toString gives the name that MeliplacesServiceFactory puts in
 * service URLs.
 */
package com.quanerex.android.meliplaces_ui.data.service.config

enum class ServiceScope(private val scopeName : String) {

    PROD(""),
    BETA("beta"),
    OMEGA("omega"),
    SANDBOX("sandbox"),
    DELTA("delta"),
    GAMMA("gamma");

    override fun toString() : String {
        return scopeName
    }

    companion object {
        /**
         * Upper-cases the input and matches constant names: "beta" gives BETA, null or blank gives
         * PROD, and an unknown name makes valueOf throw IllegalArgumentException.
         */
        fun parse(value: String?) : ServiceScope {
            val normalizedScopeFE = value?.uppercase()
            return if (normalizedScopeFE.isNullOrBlank()) {
                PROD
            } else {
                valueOf(normalizedScopeFE)
            }
        }

    }
}

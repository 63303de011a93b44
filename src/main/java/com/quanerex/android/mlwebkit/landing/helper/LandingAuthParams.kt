package com.quanerex.android.mlwebkit.landing.helper

/**
 * How a landing uses the session, from its deeplink's "authentication_mode" ("none", "optional",
 * "required") or, without it, the older "authenticate" flag ("true" means required).
 * "required" sends a logged-out user to login first; "optional" and "required" send the access
 * token with safe urls.
 */
class LandingAuthParams(authenticationMode: String?, authenticate: String?) {

    constructor() : this(null, null)

    private var mode: String = resolve(authenticationMode, authenticate)

    val authRequired: Boolean
        get() = mode == REQUIRED

    val tokenEnabled: Boolean
        get() = mode == REQUIRED || mode == OPTIONAL

    /**
     * Applies a mode set from the page; unknown values are ignored.
     */
    fun handle(authenticationMode: String?) {
        if (authenticationMode in MODES) {
            mode = authenticationMode!!
        }
    }

    private companion object {
        const val NONE = "none"
        const val OPTIONAL = "optional"
        const val REQUIRED = "required"
        val MODES = setOf(NONE, OPTIONAL, REQUIRED)

        fun resolve(authenticationMode: String?, authenticate: String?): String = when {
            authenticationMode in MODES -> authenticationMode!!
            authenticate.equals("true", ignoreCase = true) -> REQUIRED
            else -> NONE
        }
    }
}

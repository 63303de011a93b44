package com.quanerex.android.mlwebkit.landing.config

/**
 * Fixed settings of a landing screen. [authenticated]: a retry of a failed page sends the access
 * token.
 */
data class LandingConfig(@JvmField val authenticated: Boolean)

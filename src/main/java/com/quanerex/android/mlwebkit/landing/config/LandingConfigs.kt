package com.quanerex.android.mlwebkit.landing.config

/**
 * The landing settings in use.
 */
object LandingConfigs {

    @JvmField
    val DEFAULT = LandingConfig(authenticated = false)
}

package com.quanerex.android.dami_ui_components.network

/**
 * A pair of base URLs, one for each [Scope]: omega first, release second. Java callers read the
 * URLs as the fields omegaUrl and releaseUrl (or omega and release).
 */
data class Environment(
    @JvmField val omega: String,
    @JvmField val release: String
) {
    @JvmField
    val omegaUrl: String = omega

    @JvmField
    val releaseUrl: String = release
}

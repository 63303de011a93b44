package com.quanerex.android.dami_ui_components.network

/**
 * A pair of base URLs, one for each [Scope]: omega first, release second.
 */
data class Environment(
    @JvmField val omega: String,
    @JvmField val release: String
) {
    val omegaUrl: String
        get() = omega

    val releaseUrl: String
        get() = release
}

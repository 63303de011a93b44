package com.quanerex.android.dami_ui_components.network

/**
 * Which backend the network calls go to: the release hosts or the omega (pre-release) hosts.
 */
enum class Scope {
    RELEASE,
    OMEGA
}

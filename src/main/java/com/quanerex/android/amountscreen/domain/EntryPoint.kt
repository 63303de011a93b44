package com.quanerex.android.amountscreen.domain

/**
 * How the amount screen was opened; its name is sent as "entry_point" in the init tracks.
 */
enum class EntryPoint {
    DEEPLINK,
    MOBILE_ACTION,
    BUILDER
}

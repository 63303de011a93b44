package com.quanerex.android.navigation_manager.core.domain.entity

/**
 * A deeplink regex pattern that leads to a handled destination.
 */
data class DeeplinkPattern(
    val pattern: String
)

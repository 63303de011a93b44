package com.quanerex.android.navigation_manager.core.domain.entity

/**
 * One entry of the url allow list: a regex pattern that a webview's url must match as a whole.
 */
data class AllowedUrl(
    val url: String
)

package com.quanerex.android.navigation_manager.tabbar.model

/**
 * An awareness (a highlight such as a red dot) shown on a tab bar item: the content and publication
 * it belongs to, and extra data sent with its tracks.
 */
data class TabbarAware(
    var contentId: String? = null,
    var publicationId: String? = null,
    var eventData: Map<String, Any>? = null
)

package com.quanerex.android.navigation_manager.tabbar.model

/**
 * One tab of the remote (or bundled) tab bar configuration, as the JSON holds it. Gson reads it
 * with snake_case names (tab_id, accessibility_id, show_notification_badge, ...); missing keys stay
 * null.
 */
data class TabDefinition(
    val tabId: String? = null,
    val icon: String? = null,
    val selectedIcon: String? = null,
    val title: String? = null,
    val deeplink: String? = null,
    val accessibilityId: String? = null,
    val isDefault: Boolean? = null,
    val showNotificationBadge: Boolean? = null,
    val eventData: Map<String, Any>? = null,
    val awarenessContent: TabbarAware? = null,
    val isMultipleInstance: Boolean? = null,
    val badge: TabbarBadge? = null,
    val tabUi: String? = null,
    val cleanStackOnTap: Boolean? = null,
    val presentationMode: String? = null,
    val idleColor: String? = null,
    val selectedColor: String? = null,
    val secondaryIdleColor: String? = null,
    val secondarySelectedColor: String? = null,
    val memoryTab: Boolean? = null,
    val prefetchableUrl: String? = null,
    val ttlPrefetch: Long? = null
)

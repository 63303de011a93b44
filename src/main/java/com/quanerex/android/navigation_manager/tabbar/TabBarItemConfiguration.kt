package com.quanerex.android.navigation_manager.tabbar

import com.quanerex.android.navigation_manager.tabbar.model.TabbarAware
import com.quanerex.android.navigation_manager.tabbar.model.TabbarBadge

/**
 * Model to configure TabBar items
 */
data class TabBarItemConfiguration(
    var icon: String?,
    var title: String?,
    var id: String?,
    var deeplink: String?,
    var accessibilityId: String?,
    var isDefault: Boolean?,
    var showNotificationBadge: Boolean?,
    var eventData: Map<String, Any>? = null,
    var awarenessContent: TabbarAware? = null,
    var isMultipleInstance: Boolean? = false,
    var badge: TabbarBadge? = null,
    var tabUi: String? = "default",
    var isSelected: Boolean = false,
    var cleanStackOnTap: Boolean = false,
    var presentationMode: String? = null,
    var selectedIcon: String? = null,
    var idleColor: String? = null,
    var selectedColor: String? = null,
    var memoryTab: Boolean = false,
    var secondaryIdleColor: String? = null,
    var secondarySelectedColor: String? = null
)

/*
 * Tab bar view that passes its context, items, theme and optional deeplink unchanged to
 * TabBarConfigurationBase.
 */
package com.quanerex.android.navigation_manager.tabbar

import android.content.Context

class TabBarView2(
    context: Context,
    items: Collection<TabBarItemConfiguration>,
    theme: TabBarTheme,
    deeplink: String? = null
) : TabBarConfigurationBase(context, items, theme, deeplink) {
}

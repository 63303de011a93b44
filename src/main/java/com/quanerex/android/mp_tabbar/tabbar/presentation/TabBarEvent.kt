/*
 * Sealed set of tab bar events: tab selection with a Context, link events carrying a string, and
 * Foreground and Background singletons.
 */
package com.quanerex.android.mp_tabbar.tabbar.presentation

import android.content.Context
import com.quanerex.android.mp_tabbar.tabbar.presentation.model.TabEntry

sealed interface TabBarEvent {

    /**
     * Keeps the Context reachable for as long as the event is held.
     */
    data class TabSelected(val context: Context, val entry: TabEntry) : TabBarEvent

    data class SetRestoredLink(val link: String) : TabBarEvent

    data class SetIntentLink(val link: String) : TabBarEvent

    data class NavigateToLink(val link: String) : TabBarEvent

    data object Foreground : TabBarEvent

    data object Background : TabBarEvent

    data class NavigateBackToTab(val entry: TabEntry) : TabBarEvent
}

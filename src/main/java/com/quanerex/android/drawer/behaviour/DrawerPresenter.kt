package com.quanerex.android.drawer.behaviour

import com.quanerex.android.commons.navigation.NavigationComponent

/**
 * A navigation component that presents the drawer; the loyalty data manager refreshes its data
 * when new loyalty data arrives.
 */
interface DrawerPresenter : NavigationComponent {

    companion object {
        /**
         * Queues [action] on the main thread, where the drawer views live, as the other drawer
         * actions are queued through [DrawerBehaviour.register].
         */
        @JvmStatic
        fun refreshDrawerData(action: DrawerRefreshAction) {
            DrawerBehaviour.register(action)
        }
    }
}

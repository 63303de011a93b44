package com.quanerex.android.navigation_manager.core.client.adapter

import android.content.Intent
import android.net.Uri
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.AreUriEquivalentsUseCase
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.WebviewHostWebkitUseCase
import com.quanerex.android.navigation_manager.core.model.DeeplinksInfoProvider
import com.quanerex.android.navigation_manager.core.tabbar.TabRouter

/**
 * What the navigable activity reads to pick its first screen on a fresh start: the start intent,
 * the last tab remembered in memory, the tab bar's deep links and the default screen.
 */
class StartupIntentCommandAdapter(
    val intent: Intent?,
    val lastTabId: String?
) {

    val tabBarElementsInfoProvider = TabBarElementsInfoProvider()

    val defaultScreenProvider = DefaultScreenProvider()

    /**
     * The tab bar's deep links, as the controller configured them (TabRouter.tabs).
     */
    class TabBarElementsInfoProvider {

        private val equivalents: AreUriEquivalentsUseCase
            get() = TabRouter.internalUseCase ?: AreUriEquivalentsUseCase(WebviewHostWebkitUseCase())

        /**
         * True when the deep link is (equivalent to) one of a tab's own deep links.
         */
        fun isTabDeeplink(deeplink: Uri): Boolean =
            TabRouter.tabs.any { tab ->
                tab.deeplinks.any { equivalents.areUriEquivalent(it, deeplink) }
            }

        /**
         * The first deep link of the default tab (position 0, the tab the history starts with).
         */
        fun getDefaultTabDeeplink(): Uri =
            (TabRouter.tabs.firstOrNull { it.position == DEFAULT_TAB_POSITION } ?: TabRouter.tabs.first())
                .deeplinks
                .first()

        /**
         * The first deep link of the tab with this id, or null when no tab has it.
         */
        fun getTabDeeplink(tabId: String): Uri? = TabRouter.findDeeplinkForTab(tabId)
    }

    /**
     * The screen shown when the start has neither a deep link nor a remembered tab: the default
     * tab's screen.
     */
    class DefaultScreenProvider {
        fun getScreenClass(): Class<*> = DeeplinksInfoProvider.getDeeplinkClass(DEFAULT_TAB_POSITION)
    }

    private companion object {
        const val DEFAULT_TAB_POSITION = 0
    }
}

package com.quanerex.android.navigation_manager.tabbar.refresh

/**
 * Tells the tab bar home whether a tab bar refresh is pending, from the stored refresh request.
 */
class TabBarRefreshManager private constructor() {

    /**
     * True while a stored refresh request waits to be run; false when there is none or it can't
     * be read.
     */
    val refreshStatus: Boolean
        get() = TabBarRefreshStorage.loadModel().isRefreshed

    companion object {
        private val sharedInstance by lazy { TabBarRefreshManager() }

        @JvmStatic
        fun getInstance(): TabBarRefreshManager = sharedInstance
    }
}

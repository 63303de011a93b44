/*
 * Lets NavigationReceiver.navigateTo cap stack growth: isLimitReached runs after each navigation,
 * and only when it is true are resolveTag and then apply called.
 */
package com.quanerex.android.navigation_manager.core.navigation.receiver

import com.quanerex.android.navigation_manager.core.navigation.BaseNavigationBridge
import com.quanerex.android.navigation_manager.core.stack.manager.StackManager

interface ScreenLimit {
    fun isLimitReached(stackManager: StackManager): Boolean

    fun resolveTag(stackManager: StackManager, navigationHistory: HistoryManager) : String

    fun apply(stackManager: StackManager, fragmentTag: String, navigationBridge: BaseNavigationBridge
    )
}

package com.quanerex.android.navigation_manager.tabbar.util.awareness

import android.content.Context
import com.quanerex.android.mp_tabbar.tabbar.domain.awareness.AwarenessPair
import com.quanerex.android.navigation_manager.tabbar.api.TabBarConfigurationManager

/**
 * Told when a dismissed awareness has been recorded to be reported to the server.
 */
fun interface DismissCallback {
    fun onAwarenessDismissed(pair: AwarenessPair)
}

/**
 * The remote side of a tab awareness dismissal (run off the main thread by
 * [AwarenessManager.dismissTabAwareness]): records [pair] and fetches the tab bar at once, the
 * request that reports the pending pair to the server (a failed fetch keeps it for the next one).
 */
internal suspend fun dismissTabAwarenessBlock(context: Context, manager: AwarenessManager, pair: AwarenessPair) {
    manager.dismissRemoteTabAwareness(pair, null)
    TabBarConfigurationManager().fetchRemoteTabBar(context)
}

/**
 * Records [pair] as the dismissed awareness the next tab bar fetch reports, then tells [callback].
 */
internal fun dismissRemoteAwarenessBlock(callback: DismissCallback?, pair: AwarenessPair, manager: AwarenessManager) {
    AwarenessRepository.setAwarenessPair(pair)
    callback?.onAwarenessDismissed(pair)
}

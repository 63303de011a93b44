/*
 * When automatic execution is enabled and a pull-to-refresh action exists, opens its deeplink with
 * its extras, ends the pull state, then resets the pull offset after a delay.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.quanerex.android.mp.toolkit.helper.NavigationHelper
import com.quanerex.android.mp_home.home.domain.model.navbar.PullToRefreshAction
import kotlinx.coroutines.delay

internal suspend fun animatePullToRefreshDeeplink(
    pullToRefreshAction: PullToRefreshAction?,
    navigator: NavigationHelper,
    shouldExecuteDeeplinkAutomatically: State<Boolean>,
    isPulling: MutableState<Boolean>,
    pullOffset: MutableState<Float>
) {
    if (shouldExecuteDeeplinkAutomatically.value) {
        pullToRefreshAction?.let {
            navigator.open(it.deeplink, it.extras)
            isPulling.value = false
            // The offset stays where it is for 2.5 seconds after navigation before returning to
            // zero.
            delay(2500)
            pullOffset.value = 0f
        }
    }
}

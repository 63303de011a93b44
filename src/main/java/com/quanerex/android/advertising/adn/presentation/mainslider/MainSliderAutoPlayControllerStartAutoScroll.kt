/*
 * Runs the auto-scroll loop: it waits the controller's interval, then calls its scroll callback,
 * repeating until the coroutine scope is cancelled.
 */
package com.quanerex.android.advertising.adn.presentation.mainslider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.startAutoScroll(controller: MainSliderAutoPlayController) {
    while (isActive) {
        delay(controller.interval)
        controller.onAutoScroll()
    }
}

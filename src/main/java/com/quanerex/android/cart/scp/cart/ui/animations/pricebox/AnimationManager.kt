/*
 * Keeps the registered AnimationController objects and re-runs them whenever a screen is set. A
 * controller must be passed to addAnimation before setScreen is called, or setScreen will not
 * reset it. setScreen resets every controller and, for a non-null screen, makes the summary toggle
 * view clickable again 500 ms later on the main thread.
 */
package com.quanerex.android.cart.scp.cart.ui.animations.pricebox

import com.quanerex.android.cart.scp.cart.ui.SummaryAnimationCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AnimationManager {

    enum class Status {
        COLLAPSED, EXPANDED
    }

    private var screen: SummaryAnimationCallback? = null
    private val animations: MutableList<AnimationController> = arrayListOf()
    private val callbackDelay: Long = 500

    fun setScreen(screen: SummaryAnimationCallback?) {
        this.screen = screen
        // This also runs when the screen is null, so clearing the screen still plays each
        // controller's reset.
        animations.forEach { it.reset() }
        if (this.screen != null) {
            GlobalScope.launch { callback() }
        }
    }

    fun addAnimation(componentAnimation: AnimationController) {
        animations.add(componentAnimation)
        componentAnimation.initialize()
    }

    private suspend fun callback() {
        val screen = screen ?: return
        delay(callbackDelay)
        // Clicks are allowed again once the animations had time to run
        withContext(Dispatchers.Main) {
            screen.summaryView.toggleView.isClickable = true
        }
    }
}

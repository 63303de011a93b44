/*
 * Scrolls the carousel one page at a time on the main thread every autoplayConfig.delay, looping
 * back to position 0, but only when autoplay is enabled and none of the three global animation
 * scales is 0.
 */
package com.quanerex.android.andesui.carousel.utils

import android.provider.Settings
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.carousel.CarouselSupplier
import com.quanerex.android.andesui.carousel.factory.AutoplayConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal object AnimationAwareAutoplay : AutoplayStrategy {
    private val animationScaleSettings = mapOf(
        Settings.Global.ANIMATOR_DURATION_SCALE to 1f,
        Settings.Global.TRANSITION_ANIMATION_SCALE to 1f,
        Settings.Global.WINDOW_ANIMATION_SCALE to 1f
    )

    override fun launchAutoplay(
        previousJob: Job?,
        autoplayConfig: AutoplayConfig,
        recyclerView: RecyclerView,
        carouselSize: Int,
        isAccessibilityOn: CarouselSupplier
    ): Job? {
        // Any earlier autoplay job is cancelled first, so a relaunch does not leave the previous
        // loop running.
        previousJob?.cancel()
        var position = 0
        val context = recyclerView.context

        // Autoplay only runs when none of the system animation scales is turned off
        val isAnimationScaleEnabled =
            animationScaleSettings.keys.all { key ->
                Settings.Global.getFloat(
                    context.contentResolver,
                    key,
                    animationScaleSettings[key] ?: 1f
                ) != 0f
            }

        return CoroutineScope(Dispatchers.Main).launch {
            if (isAnimationScaleEnabled && autoplayConfig.enabled) {
                position = 0
                // The loop runs until isAccessibilityOn returns true or the job is cancelled; with
                // carouselSize 3 it scrolls to 0, 1, 2, 0, 1 and so on, because position resets
                // once it reaches the size.
                while (position <= carouselSize && !isAccessibilityOn()) {
                    delay(autoplayConfig.delay)
                    if (position >= carouselSize) {
                        position = 0
                    }
                    recyclerView.smoothScrollToPosition(position)
                    position++
                }
            }
        }
    }
}

/*
 * Autoplay strategy that never scrolls: it cancels any earlier job and returns null, so switching
 * to it stops a running autoplay.
 */
package com.quanerex.android.andesui.carousel.utils

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.carousel.CarouselSupplier
import com.quanerex.android.andesui.carousel.factory.AutoplayConfig
import kotlinx.coroutines.Job

internal object NoOpAutoplay : AutoplayStrategy {
    override fun launchAutoplay(
        previousJob: Job?,
        autoplayConfig: AutoplayConfig,
        recyclerView: RecyclerView,
        carouselSize: Int,
        isAccessibilityOn: CarouselSupplier
    ): Job? {
        previousJob?.cancel()
        return null
    }
}

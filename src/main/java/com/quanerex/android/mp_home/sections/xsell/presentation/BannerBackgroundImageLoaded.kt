package com.quanerex.android.mp_home.sections.xsell.presentation

/**
 * Called when the background image has been loaded; notifies the caller.
 */
@Suppress("RedundantSuspendModifier")
internal suspend fun bannerBackgroundImageLoaded(
    onImageLoaded: () -> Unit,
) {
    // Runs on the caller's coroutine and never switches dispatcher.
    onImageLoaded()
}

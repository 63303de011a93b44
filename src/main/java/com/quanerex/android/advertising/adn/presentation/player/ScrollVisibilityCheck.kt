/*
 * After half a second, measures the card's on-screen share and either calls g on its player or
 * pauses and mutes it.
 */
package com.quanerex.android.advertising.adn.presentation.player

import android.graphics.Rect
import kotlinx.coroutines.delay

internal suspend fun PlayerCardView.updatePlaybackForVisibility() {
    delay(500L)
    val playerView = binding.flagged.cardView as? PlayerView
    val visibleRect = Rect()
    // Share of this card's area that is currently visible on screen, in percent
    val percentage = if (!this@updatePlaybackForVisibility.getGlobalVisibleRect(visibleRect) || visibleRect.top == 0) {
        0f
    } else {
        // Example: a 1000x400 card showing 1000x200 gives 50%, so g runs.
        visibleRect.width() * visibleRect.height() / (width * height).toFloat() * 100
    }
    if (percentage >= 50f) {
        playerView?.player?.g()
    } else {
        playerView?.pauseAndMute()
    }
}

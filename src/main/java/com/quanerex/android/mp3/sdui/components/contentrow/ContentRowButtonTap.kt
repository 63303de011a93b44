package com.quanerex.android.mp3.sdui.components.contentrow

import com.quanerex.android.mp3.sdui.core.TapAction

/**
 * Runs the tap action and ignores its result.
 */
internal suspend fun runTap(onTap: TapAction) {
    // No try/catch here, so any exception the action throws reaches the caller.
    onTap.execute()
}

package com.quanerex.android.screenshots.core

/**
 * Collects the screenshot orders a [ScreenshotManager] is created with (see [ScreenshotManager.create]).
 */
class ScreenshotManagerBuilder {

    /**
     * The orders handed to the manager; empty until set.
     */
    var orders: Set<ScreenshotOrder> = emptySet()
}

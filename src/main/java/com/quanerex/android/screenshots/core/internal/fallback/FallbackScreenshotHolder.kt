package com.quanerex.android.screenshots.core.internal.fallback

/**
 * Holds the strategy [com.quanerex.android.screenshots.core.ScreenshotManager] uses when PixelCopy
 * fails.
 */
class FallbackScreenshotHolder(val strategy: FallbackScreenshotApi)

package com.quanerex.android.everest_canvas.core.callbacks

/**
 * A callback that does nothing, for callers that must pass one but don't follow the load.
 */
object CanvasImageLoadCallbackDefaults : CanvasImageLoadCallback

package com.quanerex.android.everest_canvas.api.models.callbacks

/**
 * The api form of the image load callback; the loader treats it as the core one.
 */
interface CanvasImageLoadCallback : com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback

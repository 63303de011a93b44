package com.quanerex.android.everest_canvas.compose

import com.quanerex.android.everest_canvas.core.base.ImageLoader

/**
 * Tells whether two models stand for the same image, so that a recomposition with an equal model
 * doesn't load it again.
 */
fun interface ModelEqualityDelegate {
    fun equals(self: Any?, other: Any?): Boolean
}

/** Models are equal when they are equal by [Any.equals]. */
val DefaultModelEqualityDelegate = ModelEqualityDelegate { self, other -> self == other }

/** What a composable image loads (its model), with which loader, and how models compare. */
class AsyncImageState(
    val model: Any?,
    val modelEqualityDelegate: ModelEqualityDelegate,
    val imageLoader: ImageLoader,
)

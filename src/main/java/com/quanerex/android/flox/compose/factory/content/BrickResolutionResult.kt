package com.quanerex.android.flox.compose.factory.content

import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * Result of the attempt to resolve a brick.
 */
internal data class BrickResolutionResult(
    val brick: FloxBrick<ComposeBrickBuilder>? = null,
    val errorMessage: String? = null,
    val exception: Exception? = null
)

package com.quanerex.android.flox.compose.factory.content

import com.quanerex.android.flox.compose.builder.DeclarativeBrickState
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * Result of the attempt to resolve a brick.
 */
internal data class BrickResolutionResult(
    val brick: FloxBrick<DeclarativeBrickState>? = null,
    val errorMessage: String? = null,
    val exception: Exception? = null
)

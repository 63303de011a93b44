package com.quanerex.android.flox.utils

import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * Questions about a tree of bricks.
 */
object BrickTreeUtils {

    /** Whether the brick with the id is the brick itself or one of its descendants. */
    @JvmStatic
    fun containsBrick(brick: FloxBrick<*>, brickId: String): Boolean =
        brickId == brick.id || brick.getDescendant(brickId) != null
}

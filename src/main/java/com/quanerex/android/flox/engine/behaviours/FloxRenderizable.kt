/*
 * Resolves containerBrickId to a brick in the item's Flox instance, giving null when no instance
 * is available.
 */
package com.quanerex.android.flox.engine.behaviours

import android.content.Context
import com.quanerex.android.flox.engine.flox_models.FloxBrick

interface FloxRenderizable : FloxInstantiable {
    val containerBrickId: String?

    @Deprecated(
        message = "Use the methods getContainerBrick() instead"
    )
    /**
     * Same lookup as containerBrick, but reaches the instance through getFlox(context).
     */
    fun getContainerBrick(context: Context): FloxBrick<*>? =
        getFlox(context)?.getBrick(containerBrickId)

    val containerBrick: FloxBrick<*>?
        get() = flox?.getBrick(containerBrickId)
}

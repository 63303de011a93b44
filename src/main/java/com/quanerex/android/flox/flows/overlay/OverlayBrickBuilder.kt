/*
 * Turns an optional Flox brick into a view by delegating to flox.buildBrick, returning null
 * without calling Flox when the brick is null.
 */
package com.quanerex.android.flox.flows.overlay

import android.view.View
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

internal class OverlayBrickBuilder(private val flox: Flox) : (FloxBrick<*>?) -> View? {

    override fun invoke(brick: FloxBrick<*>?): View? {
        return brick?.let { flox.buildBrick(it) }
    }
}

/*
 * Adapts Flox into a function that builds a brick's view from its id, or yields null.
 */
package com.quanerex.android.flox.andes_components.andes_modal

import android.view.View
import com.quanerex.android.flox.engine.Flox

internal class AndesModalBrickViewBuilderBuild2(private val flox : Flox) : (String) -> View? {
    override fun invoke(brickId: String): View? {
        return flox.buildBrick(brickId)

    }
}

/*
 * Adapts Flox into a function that binds a brick's data onto a view that is already built,
 * returning nothing.
 */
package com.quanerex.android.flox.andes_components.andes_modal

import android.view.View
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

internal class AndesModalBrickViewBuilderBuild3(private val flox : Flox) : (View, FloxBrick<*>) -> Unit {
    override fun invoke(view: View, brick: FloxBrick<*>) {
        flox.bindBrick(view, brick)
    }
}

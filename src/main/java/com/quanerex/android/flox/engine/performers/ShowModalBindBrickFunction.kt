/*
 * Wraps a Flox as a two-argument function that binds a brick to a view by passing both to the
 * flox's bindBrick.
 */
package com.quanerex.android.flox.engine.performers

import android.view.View
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

internal class ShowModalBindBrickFunction(private val receiver: Flox) : Function2<View, FloxBrick<*>, Unit> {
    override fun invoke(view: View, floxBrick: FloxBrick<*>) {
        receiver.bindBrick(view, floxBrick)
    }
}

/*
 * Wraps a Flox as a function that takes a brick id and returns the view from the flox's
 * buildBrick.
 */
package com.quanerex.android.flox.engine.performers

import android.view.View
import com.quanerex.android.flox.engine.Flox

internal class ShowModalBuildBrickFunction(private val receiver: Flox) : Function1<String?, View?> {
    override fun invoke(id: String?): View? {
        return receiver.buildBrick(id)
    }
}

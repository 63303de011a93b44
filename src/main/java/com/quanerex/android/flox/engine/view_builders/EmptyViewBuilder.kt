/*
 * Renders nothing: both build overloads return null, with the brick-aware one delegating to the
 * plain one, and bind does no work.
 */
package com.quanerex.android.flox.engine.view_builders

import android.view.View
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * A BrickViewBuilder that builds an empty view.
 */
class EmptyViewBuilder : BrickViewBuilder {
    override fun build(flox: Flox): View? = null
    override fun build(flox: Flox, brick: FloxBrick<*>): View? = build(flox)
    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) = Unit
}

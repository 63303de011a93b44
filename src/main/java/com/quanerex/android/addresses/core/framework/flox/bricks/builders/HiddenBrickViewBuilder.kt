/*
 * Registers the "hidden" brick with no view. build returns null and bind does nothing, so the
 * brick's HiddenBrickData stays in the brick tree and never renders.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import android.view.View
import com.quanerex.android.addresses.core.framework.flox.bricks.data.HiddenBrickData
import com.quanerex.android.addresses.core.framework.flox.core.BrickBinding
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@BrickBinding(dataType = HiddenBrickData::class, keys = ["hidden"])
class HiddenBrickViewBuilder : BrickViewBuilder<View> {

    /**
     * A null view means the brick takes no space on screen.
     */
    override fun build(flox: Flox) = null

    override fun bind(flox: Flox, view: View, brick: FloxBrick) = Unit
}

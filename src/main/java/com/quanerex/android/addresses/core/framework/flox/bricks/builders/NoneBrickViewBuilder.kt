/*
 * Handles bricks keyed addresses_none with BodyData by producing no view at all: build returns
 * null and bind ignores its arguments, so no data from such a brick is applied to any view.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import android.view.View
import com.quanerex.android.addresses.core.framework.flox.bricks.data.BodyData
import com.quanerex.android.addresses.core.framework.flox.core.BrickBinding
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@BrickBinding(
    keys = ["addresses_none"],
    dataType = BodyData::class
)
class NoneBrickViewBuilder : BrickViewBuilder<View> {

    override fun build(flox: Flox): View? = null

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // No implementation needed
    }
}

/*
 * Binds the "addresses_container" brick to an AddressesContainer view and accepts any data type.
 * Child binding comes from AbstractContainerBrickViewBuilder, but an append listener is attached
 * to the brick first.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.addresses.core.framework.flox.core.BrickBinding
import com.quanerex.android.addresses.core.presentation.widgets.AddressesContainer
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

@BrickBinding(dataType = Any::class, keys = ["addresses_container"])
class ContainerBrickViewBuilder : AbstractContainerBrickViewBuilder() {

    override fun bindChildren(flox: Flox, view: ViewGroup, brick: FloxBrick) {
        // The listener is registered before the children are bound, so bricks appended later are
        // handled by this builder with the same flox.
        brick.setAppendListener(AppendBricksListener(this, flox, brick))
        super.bindChildren(flox, view, brick)
    }

    override fun build(flox: Flox): View = AddressesContainer(flox.currentContext)
}

/*
 * Builds a translucent view that fills its parent in both directions, for bricks keyed
 * addresses_overlay that carry BrickConstraints data. All data handling is forwarded to the
 * BrickViewBuilderCallbacks implementations.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.addresses.core.AddressesColors
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.BrickConstraints
import com.quanerex.android.addresses.core.framework.flox.core.BrickBinding
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@BrickBinding(
    dataType = BrickConstraints::class,
    keys = ["addresses_overlay"]
)
class OverlayBrickViewBuilder : BrickViewBuilder<View>, BrickViewBuilderCallbacks<View, BrickConstraints> {

    override fun build(flox: Flox): View = View(flox.currentContext).apply {
        // The color is passed as a background resource id rather than as a color value.
        setBackgroundResource(AddressesColors.addresses_translucent_white)
        // A clickable view consumes the touch events it receives, so taps landing on the overlay
        // do not reach the views beneath it.
        isClickable = true
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
    }

    override fun updateView(flox: Flox, view: View, data: BrickConstraints) =
        super<BrickViewBuilderCallbacks>.updateView(flox, view, data)

    override fun handleEvent(flox: Flox, view: View, data: BrickConstraints) =
        super<BrickViewBuilderCallbacks>.handleEvent(flox, view, data)

    override fun bindView(flox: Flox, view: View, data: BrickConstraints, originalData: BrickConstraints) =
        super<BrickViewBuilderCallbacks>.bindView(flox, view, data, originalData)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) =
        super<BrickViewBuilderCallbacks>.bind(flox, view, brick)
}

/*
 * Draws a "divider" brick as a plain View that fills the parent's width and uses the engine's
 * separator height and divider color. handleEvent lets the shared callbacks run, then overrides
 * the height when DividerData supplies one.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.addresses.core.framework.flox.bricks.data.DividerData
import com.quanerex.android.addresses.core.framework.flox.core.BrickBinding
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.R
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@BrickBinding(dataType = DividerData::class, keys = ["divider"])
class DividerBrickViewBuilder :
    BrickViewBuilderCallbacks<View, DividerData>,
    BrickViewBuilder<View> {

    /**
     * Defaults come from engine resources: the height is the flox_separator_height dimension in
     * pixels and the background is flox_divider. Data can change only the height.
     */
    override fun build(flox: Flox):View = View(flox.currentContext).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(R.dimen.flox_separator_height)
        )
        setBackgroundColor(ContextCompat.getColor(context, R.color.flox_divider))
    }

    /**
     * The superclass handling runs before the height override.
     */
    override fun handleEvent(flox: Flox, view: View, data: DividerData) {
        super.handleEvent(flox, view, data)
        // A null height keeps the default separator height. Otherwise the data's dimension is
        // converted to pixels for the current context.
        data.height?.let {
            val heightPx = it.getDimensionPixelSize(flox.currentContext)
            // The cast relies on build having created LinearLayout.LayoutParams. Assigning the
            // params back to the view makes it apply the new height.
            with(view.layoutParams as LinearLayout.LayoutParams) {
                height = heightPx
                view.layoutParams = this
            }
        }
    }
}

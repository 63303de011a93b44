/*
 * Builds and fills a horizontal row brick. The first build creates an empty full-width horizontal
 * LinearLayout, and the brick-aware build returns the same kind of view. Bind then sets its
 * height, adds each child brick's view and applies background, padding and a click listener. Last,
 * it posts a RowArrangement with the gap.
 */
package com.quanerex.android.flox.layouting.row

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.styling.StyleUtils
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.flox.utils.FloxUtils

class RowBrickViewBuilder2 : BrickViewBuilder {
    override fun build(flox: Flox): View? {
        return flox.safeActivity.let { activity ->
            (if (activity is Context) activity else null)?.let(::LinearLayout)?.apply {
                // Bind writes into these params, turning a dp height into pixels, e.g. 48 dp at
                // density 2.0 becomes 96 px.
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                orientation = LinearLayout.HORIZONTAL
            }
        }
    }

    override fun build(flox: Flox, brick: FloxBrick<*>): View? {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Bind expects a view from build; any other view type throws a ClassCastException here.
        view as LinearLayout

        val activity = flox.safeActivity ?: return
        // Without an activity or row data nothing is bound, not even the children.
        val brickData = (brick.data as RowBrickData?) ?: return
        val gap = (brick.data as RowBrickData?)?.gap ?: 0

        // Handle row height
        brickData.height?.let { heightInDp ->
            view.layoutParams.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                heightInDp.toFloat(),
                activity.resources.displayMetrics
            ).toInt()
        } ?: run {
            // Without a height, the row is reset to wrap its content.
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // Add bricks to the view
        brick.bricks.forEach { child ->
            flox.buildBrick(child)?.let { childBrickView ->
                view.addView(childBrickView)
            }
        }

        // Apply styling
        brickData.backgroundColor?.let {
            FloxUtils.parseColor(activity, it)?.let(view::setBackgroundColor)
        }

        brickData.padding?.let { padding ->
            val stylePadding = StyleUtils.getStylePadding(padding)
            view.setPadding(
                stylePadding.left,
                stylePadding.top,
                stylePadding.right,
                stylePadding.bottom
            )
        }

        // Handle click events
        view.setOnClickListener(OnRowClickListener(flox, brick))

        // Posting defers the arrangement until after bind returns and the child views added above
        // are in place.
        view.post(RowArrangement(brick, view, gap))
    }
}

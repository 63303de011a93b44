/*
 * Produces a full-width button brick and binds its label and click event from ButtonBrickData;
 * build only makes the view and bind fills it, so one built view can be bound again to other data.
 */
package com.quanerex.android.ui_sections.bricks.builders

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.ui_sections.bricks.models.ButtonBrickData

internal class ButtonBrickBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View {
        val v = Button(flox.safeActivity)
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes pixels, so the 20 top and bottom gap is not scaled by screen density.
        layoutParams.setMargins(0, 20, 0, 20)
        v.layoutParams = layoutParams

        return v
    }

    override fun build(flox: Flox, brick: FloxBrick<*>) = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // The nullable cast lets missing data through as null, which leaves the text empty and
        // sends a null event on click; data of any other type throws ClassCastException.
        val brickData = brick.data as ButtonBrickData?

        val button = view as Button
        button.text = brickData?.buttonText
        button.setOnClickListener {
            flox.performEvent(brickData?.floxEvent)
        }
    }

    companion object {
        const val placeholder = 0
    }
}

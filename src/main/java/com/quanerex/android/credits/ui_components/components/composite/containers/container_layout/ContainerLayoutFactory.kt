/*
 * Builds a ContainerLayoutView from a ContainerLayoutModel. It sets up the view's inner
 * LinearLayout with the model's orientation, full width, wrapped height, top gravity and no
 * clipping. It then routes taps to the view's click dispatcher, attaches the layout and applies
 * the model's modifiers last.
 */
package com.quanerex.android.credits.ui_components.components.composite.containers.container_layout

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * Container layout factory to build the view
 */
class ContainerLayoutFactory(private val context: Context) {

    fun createView(model: ContainerLayoutModel): ContainerLayoutView {
        val v = ContainerLayoutView(context = context, model = model)
        val layout = v.rootViewGroup
        layout.orientation = if (v.model.horizontal) {
            LinearLayout.HORIZONTAL
        } else {
            LinearLayout.VERTICAL
        }
        layout.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layout.gravity = Gravity.TOP
        // This is the fixed total that applySpacing divides among the children, so with four
        // children each one gets a weight of 25.
        layout.weightSum = 100f
        layout.clipToPadding = false
        layout.clipChildren = false
        v.setOnClickListener { ContainerLayoutView.dispatchClick(v) }
        v.addView(layout)
        v.applyModifiers()
        return v
    }
}

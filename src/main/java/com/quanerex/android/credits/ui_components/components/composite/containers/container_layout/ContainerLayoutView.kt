/*
 * Lays out the children of a LinearLayout held by a composite view and forwards clicks to the
 * view's delegate as an event. applySpacing rewrites every child's layout params from the model's
 * orientation and separation size, giving each an equal weight and half the spacing on each side
 * that faces a neighbour. dispatchClick sends the delegate's onClick event through its flox.
 */
package com.quanerex.android.credits.ui_components.components.composite.containers.container_layout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.credits.ui_components.components.composite.base.ChildrenComponent2
import com.quanerex.android.credits.ui_components.flox.composite.containers.container_layout.ContainerLayoutBrickDelegate
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

/**
 * Container layout view component
 */
class ContainerLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    model: ContainerLayoutModel
) : ChildrenComponent2<ContainerLayoutModel>(context, attrs, defStyle, model) {

    internal override var model: ContainerLayoutModel = model
    /**
     * applySpacing reads and replaces the layout params of every child of this layout.
     */
    var rootViewGroup: LinearLayout = LinearLayout(context)

    /**
     * Shares the weight sum evenly between the children and separates them by half the separation size.
     */
    fun applySpacing() {
        val childCount = rootViewGroup.childCount

        // Returning here on an empty layout also prevents dividing by a zero child count below.
        if (childCount == 0) return

        // Each child gets an equal share, e.g. a weightSum of 3 with 3 children gives each a
        // weight of 1.
        val weight = rootViewGroup.weightSum / childCount

        for (i in 0 until childCount) {
            val child = rootViewGroup.getChildAt(i)
            // Horizontally the width is 0 so the weight alone sets it; vertically the child's
            // current height is kept, so the child must already have layout params.
            val params = LinearLayout.LayoutParams(
                if (model.horizontal) 0 else ViewGroup.LayoutParams.MATCH_PARENT,
                if (model.horizontal) ViewGroup.LayoutParams.MATCH_PARENT else child.layoutParams.height,
                weight
            )

            val spacing = dpToPx(model.separationSize.value)
            val lastIndex = childCount - 1

            // Edge children get no outer margin, e.g. a spacing of 16 px across 3 horizontal
            // children gives ends of 8 and 8 on the first, 8 and 8 on the middle, and a start of 8
            // on the last.
            val (start, top, end, bottom) =
                if (model.horizontal) {
                    listOf(
                        if (i > 0) spacing / 2 else 0,
                        0,
                        if (i < lastIndex) spacing / 2 else 0,
                        0
                    )
                } else {
                    listOf(
                        0,
                        if (i > 0) spacing / 2 else 0,
                        0,
                        if (i < lastIndex) spacing / 2 else 0
                    )
                }
            params.setMargins(start, top, end, bottom)
            child.layoutParams = params
        }
    }

    /**
     * This is null when no delegate is set or it is of another type, and then dispatchClick does
     * nothing.
     */
    private val localDelegate: ContainerLayoutDelegate?
        get() = delegate as? ContainerLayoutDelegate

    companion object {
        fun dispatchClick(view: ContainerLayoutView) {
            val localDelegate = view.localDelegate
            if (localDelegate != null) {
                // The delegate is further treated as a ContainerLayoutBrickDelegate to reach its
                // click data and flox.
                val brickDelegate = localDelegate as ContainerLayoutBrickDelegate
                val onClick = brickDelegate.data.onClick
                brickDelegate.flox.performEvent(onClick)
            }
        }
    }
}

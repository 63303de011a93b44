/*
 * Builds loading-placeholder pieces for a row: the component holds a shimmer layout and a linear
 * content layout, and it can produce a vertical column of two rounded skeleton blocks. Each block
 * is a plain View with fixed pixel size and a drawable background, stacked with a gap between
 * them.
 */
package com.quanerex.android.credits.ui_components.components.composite.skeletons.row.text

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.ComponentDrawableIds
import com.quanerex.android.credits.ui_components.components.composite.base.ChildrenComponent2
import com.quanerex.android.credits.ui_components.components.utils.charts.utils.ShimmerLayout
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

class TextDualDetailDividedRowSkeleton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: TextDualDetailDividedRowSkeletonModel
) : ChildrenComponent2<TextDualDetailDividedRowSkeletonModel>
    (context, attrs, defStyleAttr, model) {

    override var model: TextDualDetailDividedRowSkeletonModel = model

    internal val shimmerLayout = ShimmerLayout(context)
    internal val contentLayout = LinearLayout(context)

    companion object {

        // Sizes are in pixels; weight 0 keeps each block at exactly width by height inside a
        // LinearLayout instead of stretching.
        private fun createSkeletonBlock(skeleton: TextDualDetailDividedRowSkeleton,width: Int, height: Int): View {
            val view = View(skeleton.context)
            view.layoutParams = LinearLayout.LayoutParams(width, height, 0f)

            view.background = ContextCompat.getDrawable(
                view.context,
                ComponentDrawableIds.credits_ui_components_skeleton_text_rounded
            )

            return view
        }
    }

    /**
     * Returns a new, unattached column on each call, so the caller must add it to a parent.
     */
    fun createTextColumn(): LinearLayout {
        val column = LinearLayout(context)
        val widthPx1: Int = dpToPx(46)
        val left: Int = resources.getDimension(ComponentDimenIds.credits_ui_components_12dp).toInt()
        // The value held in left is passed as the block's height, so both blocks share that
        // height.
        val textBlock1: View = createSkeletonBlock(this, widthPx1, left)
        val widthPx2: Int =resources.getDimension(ComponentDimenIds.credits_ui_components_72dp).toInt()
        val left2: Int = resources.getDimension(ComponentDimenIds.credits_ui_components_12dp).toInt()
        val textBlock2: View = createSkeletonBlock(this, widthPx2, left2)

        // A zero-width dimension with weight 1 lets the column take its share of leftover width
        // when the parent is a horizontal LinearLayout.
        column.layoutParams = LinearLayout.LayoutParams(
            column.resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt(),
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1.0f
        )

        column.orientation = LinearLayout.VERTICAL

        val spaceLeft = column.resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt()
        val space12spLeft = column.resources.getDimension(ComponentDimenIds.credits_ui_components_8dp).toInt()
        (textBlock1.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            spaceLeft,
            spaceLeft,
            spaceLeft,
            space12spLeft
        )

        column.addView(textBlock1)
        column.addView(textBlock2)
        return column
    }

}

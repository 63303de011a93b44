/*
 * Assembles a ready-to-show TextDualDetailDividedRowSkeleton: two text columns side by side in a
 * padded horizontal row, wrapped in the shimmer layout, with the shimmer running and the model's
 * modifiers applied last.
 */
package com.quanerex.android.credits.ui_components.components.composite.skeletons.row.text

import android.content.Context
import android.widget.LinearLayout
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds

class TextDualDetailDividedRowSkeletonFactory(private val context: Context) {

    fun createSkeleton(model: TextDualDetailDividedRowSkeletonModel) : TextDualDetailDividedRowSkeleton {
        // Named arguments let the JvmOverloads defaults fill in attrs and defStyleAttr.
        val skeleton = TextDualDetailDividedRowSkeleton(context = context, model = model)

        val firstColumn = skeleton.createTextColumn()
        val secondColumn = skeleton.createTextColumn()

        skeleton.shimmerLayout.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        skeleton.contentLayout.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        skeleton.contentLayout.orientation = LinearLayout.HORIZONTAL

        // A single 16dp value, truncated to whole pixels, pads all four sides.
        val paddingPx: Int = skeleton.contentLayout.resources.getDimension(ComponentDimenIds.credits_ui_components_16dp).toInt()

        skeleton.contentLayout.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)

        // The views are nested from the inside out: columns into the row, the row into the
        // shimmer, and the shimmer into the skeleton.
        skeleton.contentLayout.addView(firstColumn)
        skeleton.contentLayout.addView(secondColumn)
        skeleton.shimmerLayout.addView(skeleton.contentLayout)
        skeleton.addView(skeleton.shimmerLayout)

        skeleton.shimmerLayout.startShimmer()

        // Modifiers are applied only after the full view tree exists.
        skeleton.applyModifiers()

        return skeleton
    }
}

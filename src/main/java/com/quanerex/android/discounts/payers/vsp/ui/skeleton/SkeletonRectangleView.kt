/*
 * Draws one skeleton rectangle that shimmers. A ShimmerFrameLayout wraps a plain View with a
 * rectangle drawable and fills this section view.
 */
package com.quanerex.android.discounts.payers.vsp.ui.skeleton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.discounts.payers.DrawableIds
import com.quanerex.android.discounts.payers.detail.view.sections.BaseSectionView
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout
import kotlin.jvm.JvmOverloads

class SkeletonRectangleView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = DEFAULT_VALUE
    ) :BaseSectionView(context, attributeSet, defStyleAttr){
    /**
     * Property initializers run before the init block below, so shimmer already exists when it is
     * added. setAutoStart starts the animation without any caller action.
     */
    private val shimmer = ShimmerFrameLayout(context).apply {
        setAutoStart(true)
        addView(View(context).apply { setBackgroundResource(DrawableIds.discounts_payers_rectangle_skeleton) })
    }

    init {
        // MATCH_PARENT on both axes makes the shimmer cover the whole section, so the rectangle's
        // size comes from this view's layout params.
        addView(shimmer, ViewGroup.MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.MATCH_PARENT))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

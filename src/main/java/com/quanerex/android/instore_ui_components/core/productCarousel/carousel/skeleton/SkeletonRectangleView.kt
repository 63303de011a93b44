/*
 * Shows a loading placeholder inside a section layout. A shimmer container wraps a plain view
 * whose background is the core rectangle skeleton drawable, and the shimmer is added to fill this
 * layout.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.carousel.skeleton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.instore_ui_components.core.CoreResources
import com.quanerex.android.instore_ui_components.core.productCarousel.model.SectionContentInterface
import com.quanerex.android.instore_ui_components.core.productCarousel.model.sections.SectionLayout
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

class SkeletonRectangleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionLayout<SectionContentInterface>(context, attrs, defStyleAttr) {

    init {
        // Match-parent params on both axes make the shimmer, and so the skeleton, cover this
        // layout's full area.
        addView(ShimmerFrameLayout(context).apply {
            // The shimmer is set to start by itself, and nothing in this class starts or stops it.
            setAutoStart(true)
            addView(View(context).apply {
                setBackgroundResource(CoreResources.instore_ui_components_core_rectangle_skeleton)
            })
        }, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}

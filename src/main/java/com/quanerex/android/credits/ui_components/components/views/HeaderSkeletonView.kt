/*
 * Shows a shimmer placeholder that is inflated at construction on a white background, with a body
 * title line and a header block that can each be shown or hidden on their own. Hidden parts use
 * GONE, so they give up their layout space.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.R
import com.quanerex.android.credits.ui_components.components.databinding.SkeletonSummaryBinding
import com.quanerex.android.credits.ui_components.components.interfaces.BaseShimmerLayout

class HeaderSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    styleAttr: Int = DEFAULT_INT
) : BaseShimmerLayout(context, attrs, styleAttr) {

    private val binding: SkeletonSummaryBinding by lazy { inflateChildBinding(SkeletonSummaryBinding::inflate, true) }

    private val bodyTitleView: View by lazy { binding.skeletonBodyTitle }

    private val headerView: ConstraintLayout by lazy { binding.summarySkeletonHeader }

    /**
     * Reading binding here inflates the skeleton layout during construction.
     */
    init {
        SkeletonSummaryBinding.bind(binding.root)
        setBackgroundColor(resources.getColor(R.color.andes_bg_color_white))
    }

    /**
     * Passing true shows the body title, while false removes it from layout instead of leaving a
     * blank gap.
     */
    fun setBodyTitleVisible(visibility: Boolean) {
        bodyTitleView.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    fun setHeaderVisible(visibility: Boolean) {
        headerView.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }
}

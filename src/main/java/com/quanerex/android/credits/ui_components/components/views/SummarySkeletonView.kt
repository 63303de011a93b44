package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.quanerex.android.credits.ui_components.components.ColorResources
import com.quanerex.android.credits.ui_components.components.LayoutResources
import com.quanerex.android.credits.ui_components.components.databinding.SummarySkeletonLayoutBinding
import com.quanerex.android.credits.ui_components.components.interfaces.BaseComponentView

/**
 * Summary Skeleton View
 *
 * Placeholder (skeleton) version of the summary layout, with a header and a body title
 * whose visibility can be toggled.
 *
 * @param context The context of the view.
 * @param attrs An AttributeSet that defines the attributes of the view.
 * @param defStyleAttr An optional default style attribute.
 */
class SummarySkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseComponentView(context, attrs, defStyleAttr) {

    // Lazy initialization of the view binding
    private val binding by lazy {
        // Passing this view as the root attaches the inflated children to it, which lets bind find
        // them by id on this view.
        LayoutInflater.from(context).apply {
            inflate(LayoutResources.credits_ui_components_summary_skeleton_layout, this@SummarySkeletonView)
        }
        SummarySkeletonLayoutBinding.bind(this@SummarySkeletonView)
    }

    // Lazy references to various views in the layout
    private val headerView by lazy { binding.headerView }
    private val bodyTitleView by lazy { binding.bodyTitleView }

    init {
        // Reading binding here forces the layout to inflate during construction, so the views
        // exist before any setter runs.
        SummarySkeletonLayoutBinding.bind(binding.rootView)
        setBackgroundColor(resources.getColor(ColorResources.andes_bg_color_white))
    }

    /**
     * Sets the visibility of the body title view.
     *
     * @param visible True if the body title should be visible, otherwise false.
     */
    fun setBodyTitleVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden title takes no space.
        bodyTitleView.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Sets the visibility of the header view.
     *
     * @param visible True if the header should be visible, otherwise false.
     */
    fun setHeaderVisible(visible: Boolean) {
        // GONE collapses the header's space as well as hiding it.
        headerView.visibility = if (visible) VISIBLE else GONE
    }
}

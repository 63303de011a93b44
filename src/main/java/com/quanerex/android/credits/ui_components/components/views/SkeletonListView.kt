/*
 * Shows a shimmering placeholder list. init inflates and binds the title-and-rows skeleton layout,
 * sets the background, fills the rows container with skeleton rows and starts the shimmer. Setting
 * numberOfRows later rebuilds the rows with the new count.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.credits.ui_components.components.ComponentLayouts
import com.quanerex.android.credits.ui_components.components.databinding.TitleRowListSkeletonBinding
import com.quanerex.android.credits.ui_components.components.interfaces.BaseShimmerLayout

class SkeletonListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseShimmerLayout(context, attrs, defStyleAttr) {

    val binding: TitleRowListSkeletonBinding

    var numberOfRows: Int = 3
        set(value) {
            field = value
            // Existing rows are cleared first, so each assignment replaces the rows instead of
            // adding to them. A value of 0 or less leaves the container empty, since 1..value is
            // then empty.
            if (rowsContainer.childCount != 0) {
                rowsContainer.removeAllViews()
            }
            for (i in 1..value) {
                View.inflate(context, ComponentLayouts.credits_ui_components_row_skeleton_layout, rowsContainer)
            }
        }
    private val rowsContainer: LinearLayout by lazy { binding.rows }

    init {
        val view =
            LayoutInflater.from(context)
                .inflate(ComponentLayouts.credits_ui_components_title_row_list_skeleton_layout, this, false)
        addView(view)
        binding = TitleRowListSkeletonBinding.bind(view)
        setBackgroundColor(
            com.quanerex.android.andesui.utils.d.c(context, com.quanerex.android.andesui.b.andesColorWhite),
        )
        // This runs the setter so the default three rows are inflated; the initializer above
        // stores 3 without calling it. binding must already be assigned at this point, because the
        // setter reaches rowsContainer through it.
        numberOfRows = 3
        startShimmer()
    }
    companion object {}
}

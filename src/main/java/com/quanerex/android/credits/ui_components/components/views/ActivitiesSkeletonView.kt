/*
 * Shows a placeholder list of activity rows, three by default, on a white background. The
 * container layout is inflated and added as a child while the binding property is set up, before
 * init runs. The numberOfActivities setter then rebuilds the rows inside rowsContainer.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.databinding.ActivitiesSkeletonBinding
import com.quanerex.android.credits.ui_components.components.interfaces.BaseComponentView

class ActivitiesSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseComponentView(context, attrs, defStyleAttr) {

    /**
     * Set eagerly in declaration order, so the layout exists before init. It is inflated with
     * attachToRoot false and then added by addView.
     */
    val binding: ActivitiesSkeletonBinding = buildViewBinding()

    private val rowsContainer: LinearLayout by lazy {
        binding.rowsContainer
    }

    var numberOfActivities = 3
        set(value) {
            field = value
            // Old rows are cleared before new ones are inflated, so setting 2 after 3 leaves 2
            // rows, not 5. Zero or a negative value leaves the container empty.
            if (rowsContainer.childCount != 0) {
                rowsContainer.removeAllViews()
            }
            repeat(value) {
                View.inflate(context, R.layout.credits_ui_components_activities_row_skeleton_layout,
                    rowsContainer)
            }
        }

    private fun buildViewBinding(): ActivitiesSkeletonBinding {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.credits_ui_components_activities_skeleton_layout, this, false)
        addView(view)
        return ActivitiesSkeletonBinding.bind(view)
    }

    init {
        ActivitiesSkeletonBinding.bind(binding.root)
        setBackgroundColor(
            AndesColorUtils.getColorFromAttr(context, R.attr.andesColorWhite)
        )
        // An initializer does not run the setter, so this assignment is what inflates the first
        // three rows.
        numberOfActivities = 3
        finishSetup()
    }

    companion object
}

/*
 * Builds a loading skeleton for a credit chart. On construction it inflates its layout into
 * itself, paints a white background and calls loadingShimmer. setupChartView then reveals one
 * variant. CIRCULAR shows the circular chart with a styled track. Any other type resizes and
 * re-anchors the information and consumed-amount placeholders through ConstraintSet passes and
 * shows the bar chart. The ChartType must be passed in; it is not read from XML attributes.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.b
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.ComponentDrawableIds
import com.quanerex.android.credits.ui_components.components.databinding.InformationChartSkeletonBinding
import com.quanerex.android.credits.ui_components.components.interfaces.BaseShimmerLayout
import com.quanerex.android.credits.ui_components.components.models.ChartType

/**
 * ChartView is a view that is used to define a graph that can be circular or linear
 * @param context context
 * @param attrs attributes
 * @param defStyleAttr style attributes
 */
class ChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : BaseShimmerLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates on first access with this view as the parent, so the skeleton's children live
     * directly inside this layout; the first access happens in init.
     */
    val binding: InformationChartSkeletonBinding by lazy {
        InformationChartSkeletonBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    init {
        setBackgroundColor(AndesColorUtils.getColorFromAttr(context, b.andesColorWhite))

        // Reading binding.root forces the lazy inflation, so the children exist before the shimmer
        // call on the next line.
        InformationChartSkeletonBinding.bind(binding.root)
        loadingShimmer()
    }

    fun setupChartView(chartType: ChartType) {

        when (chartType) {
            ChartType.CIRCULAR -> {
                // The circular variant only styles the track width and color and makes the chart
                // visible; the bar placeholders keep their XML layout.
                with(binding.creditsCircularChart) {
                    backgroundProgressBarWidth = resources.getDimension(ComponentDimenIds.credits_ui_components_10dp)
                    setBackgroundProgressBarColor(AndesColorUtils.getColorFromAttr(context, b.andesColorGraySolid70))
                    visibility = View.VISIBLE
                }
            }
            else -> {
                // Every type other than CIRCULAR takes this bar path, and one ConstraintSet is
                // reused for two separate clone-connect-apply passes.
                val constraintSet = ConstraintSet()

                with(binding.creditsInformation) {
                    // If the width dimension resolves to 0, ConstraintLayout treats it as
                    // match-constraint, so the width is set by the start and end connections made
                    // below.
                    val layoutParams = ConstraintLayout.LayoutParams(
                        resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt(),
                        resources.getDimension(ComponentDimenIds.credits_ui_components_18dp).toInt()
                    )

                    layoutParams.topMargin = resources.getDimension(ComponentDimenIds.credits_ui_components_4dp).toInt()

                    background = ContextCompat.getDrawable(context, ComponentDrawableIds.credits_ui_components_skeleton_money_amount)

                    // The fresh LayoutParams carry no constraints, so the view loses its XML
                    // anchoring until the connections below are applied.
                    this.layoutParams = layoutParams
                }

                // The clone must come after the new LayoutParams are assigned, because clone
                // copies the children's current sizes and margins. Cloning earlier would make
                // applyTo put the old size back.
                constraintSet.clone(binding.rootLayout)

                // Places the information placeholder under the amount, spanning from the parent's
                // start to the end of the half guide.
                constraintSet.connect(binding.creditsInformation.id, ConstraintSet.TOP, binding.creditsAmount.id, ConstraintSet.BOTTOM)
                constraintSet.connect(binding.creditsInformation.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.connect(binding.creditsInformation.id, ConstraintSet.END, binding.creditsHalfGuide.id, ConstraintSet.END)
                constraintSet.applyTo(binding.rootLayout)

                with(binding.creditsConsumedAmount) {
                    val layoutParams = ConstraintLayout.LayoutParams(
                        resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt(),
                        resources.getDimension(ComponentDimenIds.credits_ui_components_12dp).toInt()
                    )

                    layoutParams.rightMargin = resources.getDimension(ComponentDimenIds.credits_ui_components_24dp).toInt()
                    layoutParams.topMargin = resources.getDimension(ComponentDimenIds.credits_ui_components_4dp).toInt()

                    this.layoutParams = layoutParams
                }

                // Cloning again picks up the consumed-amount view's new params and the information
                // constraints just applied. The consumed amount then sits under the information
                // view and ends at the half guide's start.
                constraintSet.clone(binding.rootLayout)
                constraintSet.connect(binding.creditsConsumedAmount.id, ConstraintSet.TOP, binding.creditsInformation.id, ConstraintSet.BOTTOM)
                constraintSet.connect(binding.creditsConsumedAmount.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.connect(binding.creditsConsumedAmount.id, ConstraintSet.END, binding.creditsHalfGuide.id, ConstraintSet.START)
                constraintSet.applyTo(binding.rootLayout)

                binding.creditsBarChart.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * A defStyleAttr of 0 means no default style attribute is looked up.
         */
        private const val DEFAULT_VALUE = 0
    }
}

/*
 * Builds one vertical bar for a bar chart: a gray rounded track with a colored fill anchored to
 * its bottom, and a small tinted indicator below it. initView assembles the views from the model
 * and animates the fill from zero. setBarBasicData recolors the bar and resizes it for a new chart
 * maximum. It uses calculateBarHeight to map values to pixel heights and applyBarBackground for
 * the fill drawable. setPosition hands a tap on this bar to its delegate chart, which updates the
 * chart's selection.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.bar

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.ComponentDrawableIds
import com.quanerex.android.credits.ui_components.components.composite.base.ModelComponent
import com.quanerex.android.credits.ui_components.components.composite.rows.bar_chart.recyclerview.BarChartRecyclerView
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

class BarBasicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: BarBasicModel
) : ModelComponent<BarBasicModel>(context, attrs, defStyleAttr, model) {

    /**
     * Assigned only in initView, so every other member must run after initView or it throws.
     */
    private lateinit var fillBar: View
    internal lateinit var indicatorView: ImageView

    internal val bar: View
        get() = fillBar

    /**
     * The safe cast gives null when no delegate is set or it is another type, and setPosition then
     * does nothing.
     */
    private fun getLocalDelegate(): BarBasicDelegate? {
        return delegate as? BarBasicDelegate
    }

    override fun initView() {
        // The container height and bar width are shared by the gray track and the fill, so the
        // fill never overflows the track horizontally.
        val containerHeight = context.resources.getDimension(ComponentDimenIds.credits_ui_components_80dp).toInt()
        val barWidth = context.resources.getDimension(ComponentDimenIds.credits_ui_components_12dp).toInt()

        val barOutline = View(context).apply {
            layoutParams = FrameLayout.LayoutParams(barWidth, containerHeight)
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = context.resources.getDimension(ComponentDimenIds.credits_ui_components_10dp)
                setColor(ViewUtils.resolveColor(context, "andes-color-gray-40"))
            }
        }

        // Initial height: fill value converted from dp to px
        val fillHeight = (model.fillValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

        // Bottom gravity makes a growing height extend upward from the base of the track.
        fillBar = View(context).apply {
            layoutParams = FrameLayout.LayoutParams(barWidth, fillHeight).apply {
                gravity = Gravity.BOTTOM
            }
            // The fill starts in the gray, non-highlighted style; setBarBasicData switches it to
            // the model color when highlighted.
            applyBarBackground(this, model.fillColor, false)
        }

        val targetHeight = dpToPx(model.fillValue.toFloat())
        // Animates from 0 to the fill value in pixels, replacing the initial fillHeight on the
        // first frame. Each frame reassigns layoutParams so the view lays itself out again at the
        // new height.
        ValueAnimator.ofInt(0, targetHeight.toInt()).apply {
            duration = 1000L
            addUpdateListener {
                fillBar.layoutParams = (fillBar.layoutParams as FrameLayout.LayoutParams).apply {
                    height = animatedValue as Int
                }
            }
        }.start()

        val fillColor = model.fillColor
        indicatorView = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                resources.getDimension(ComponentDimenIds.credits_ui_components_8dp).toInt(),
                resources.getDimension(ComponentDimenIds.credits_ui_components_8dp).toInt()
            ).apply {
                // A 4 dp top margin leaves a gap between the bar and the indicator.
                setMargins(
                    resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt(),
                    resources.getDimension(ComponentDimenIds.credits_ui_components_4dp).toInt(),
                    resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt(),
                    resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt())
                gravity = Gravity.CENTER
            }
            setImageResource(ComponentDrawableIds.credits_ui_components_bar_chart_indicator)
            // Tints the indicator drawable with the model's fill color, so the indicator matches a
            // highlighted bar.
            setColorFilter(ViewUtils.resolveColor(context, fillColor), PorterDuff.Mode.SRC_IN)
        }


        val barContainer = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The track is added before the fill, so the fill is drawn on top of it.
            addView(barOutline)
            addView(fillBar)
        }

        val containerLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.TRANSPARENT)
            addView(barContainer)
            addView(indicatorView)
        }


        this.layoutParams = this.layoutParams.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        this.setBackgroundColor(Color.TRANSPARENT)
        addView(containerLayout)
    }

    /**
     * Bars up to 15% of the maximum get the minimum height; above that the height
     * grows linearly up to the full container height.
     */
    fun calculateBarHeight(value: Double, maxValue: Float): Int {
        // Gives a percentage of maxValue; a zero or negative maximum yields 0 so there is no
        // division by zero.
        val percentage = if (maxValue > 0) (value.toFloat() / maxValue) * 100 else 0f

        val minHeight = resources.getDimension(ComponentDimenIds.credits_ui_components_12dp).toInt()
        val maxHeight = resources.getDimension(ComponentDimenIds.credits_ui_components_80dp).toInt()
        val optimalHeightThreshold = 15f

        // For example, if the dimensions resolve to 12 and 80 px, then value 10 of 100 (10%) gives
        // 12. Value 50 of 100 gives (50-15)/85 ≈ 0.41, so 12 + 28 = 40. Zero or negative values
        // give 0.
        val height = when {
            percentage <= 0f -> 0
            percentage <= optimalHeightThreshold -> minHeight
            else -> {
                val adjustedPercentage = (percentage - optimalHeightThreshold) / (100 - optimalHeightThreshold)
                minHeight + (adjustedPercentage * (maxHeight - minHeight)).toInt()
            }
        }
        // Values above maxValue would exceed the container, so the height is capped at maxHeight
        // and floored at 0.
        return height.coerceAtMost(maxHeight).coerceAtLeast(0)
    }


    fun setBarBasicData(
        model: BarBasicModel,
        isHighlighted: Boolean,
        maxChartValue: Float,
        previousMaxValue: Float
    ) {
        // Unhighlighted bars fall back to gray; only the highlighted bar shows its own color and
        // indicator.
        applyBarBackground(fillBar, model.fillColor, isHighlighted)

        val backgroundColor = model.fillColor
        indicatorView.visibility = if (isHighlighted) View.VISIBLE else View.GONE
        indicatorView.setColorFilter(ViewUtils.resolveColor(indicatorView.context, backgroundColor), PorterDuff.Mode.SRC_IN)

        // Both heights come from the same value against the new and old maximums. The bar
        // therefore animates from its old scale to its new one when the chart maximum changes.
        val newHeight = calculateBarHeight(model.fillValue, maxChartValue)
        val oldHeight = calculateBarHeight(model.fillValue, previousMaxValue)

        ValueAnimator.ofInt(oldHeight, newHeight).apply {
            duration = 1000L
            addUpdateListener {
                fillBar.layoutParams = (fillBar.layoutParams as FrameLayout.LayoutParams).apply {
                    height = animatedValue as Int
                }
            }
        }.start()
    }

    companion object {
        private fun applyBarBackground(view: View, backgroundColor: String, isVisible: Boolean) {
            // isVisible means highlighted: true keeps the given color, false substitutes the gray
            // token.
            val color = if (isVisible) backgroundColor else "andes-color-gray-250"
            view.background = ReflectionHelper.createGradientDrawable(0).apply {
                cornerRadius = view.resources.getDimension(ComponentDimenIds.credits_ui_components_10dp)
                setColor(ViewUtils.resolveColor(view.context, color))
            }
        }
    }

    fun setPosition(position: Int) {
        getLocalDelegate()?.let { localDelegate ->
            val chart = localDelegate as BarChartRecyclerView
            // Acts only when the selection actually changes, so tapping the already-selected bar
            // does nothing.
            if (chart.currentIndex != position) {
                chart.currentIndex = position
                chart.scrollToIndex(position, true)
                chart.updateMaxValue()
                chart.notifyItemSelected(true)
                // The adapter takes the just-updated index, and a full refresh lets every bar
                // rebind with its new highlighted state.
                chart.adapter.apply {
                    selectedIndex = chart.currentIndex
                    notifyDataSetChanged()
                }
            }
        }
    }
}

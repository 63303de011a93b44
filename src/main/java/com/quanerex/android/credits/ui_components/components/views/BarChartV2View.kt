/*
 * Renders a horizontally scrolling bar chart with a Y axis scaled to the largest value near the
 * selected bar, plus left and right chevrons for stepping between selectable bars. Assigning bars,
 * directly or through setupBars, builds a new adapter and centring layout manager, records the
 * first and last selectable indices, and wires click, scroll and touch listeners. A bar tap goes
 * through selectBar, which refuses a step onto an adjacent bar that is not selectable and updates
 * selection state through setStatus. It then scrolls the bar to the centre, recomputes the axis
 * maximum over a window around it, and pushes that maximum to the adapter. The chevron state is
 * derived from selectedItem and bars together. Bars must be set before any selection, because
 * adapter and chartLayoutManager are lateinit.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.ui_components.components.utils.setBackgroundColorByName
import com.quanerex.android.credits.ui_components.components.CreditsStrings
import com.quanerex.android.credits.ui_components.components.DimenResources
import com.quanerex.android.credits.ui_components.components.DrawableIds
import com.quanerex.android.credits.ui_components.components.LayoutResources
import com.quanerex.android.credits.ui_components.components.adapters.BarsChartRecyclerAdapter
import com.quanerex.android.credits.ui_components.components.databinding.BarChartV2Binding
import com.quanerex.android.credits.ui_components.components.helpers.CenterLayoutManager
import com.quanerex.android.credits.ui_components.components.helpers.CenterSmoothScroller
import com.quanerex.android.credits.ui_components.components.models.Bar
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class BarChartV2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflating with this view as the parent attaches the layout's children here, and bind then
     * looks them up on this view. The first access, made in init, performs the inflation.
     */
    val binding: BarChartV2Binding by lazy {
        LayoutInflater.from(context)
            .inflate(LayoutResources.credits_ui_components_bar_chart_v2, this)
        BarChartV2Binding.bind(this)
    }

    // Thresholds, divisors and suffixes used to abbreviate the axis values.
    private val formatRules = arrayOf(
        mapOf(
            "threshold" to 0.0,
            "divisor" to 1.0,
            "suffix" to "",
            "rounding_mode" to RoundingMode.DOWN,
            "maximumFractionDigits" to 0,
        ),
        mapOf(
            "threshold" to 1_000.0,
            "divisor" to 1_000.0,
            "suffix" to " mil",
            "rounding_mode" to RoundingMode.HALF_DOWN,
            "maximumFractionDigits" to 1,
        ),
        mapOf(
            "threshold" to 10_000.0,
            "divisor" to 1_000.0,
            "suffix" to " mil",
            "rounding_mode" to RoundingMode.HALF_DOWN,
            "maximumFractionDigits" to 0,
        ),
        mapOf(
            "threshold" to 999_500.0,
            "divisor" to 1_000_000.0,
            "suffix" to " M",
            "rounding_mode" to RoundingMode.HALF_UP,
            "maximumFractionDigits" to 1,
        ),
        mapOf(
            "threshold" to 1_000_000.0,
            "divisor" to 1_000_000.0,
            "suffix" to " M",
            "rounding_mode" to RoundingMode.HALF_DOWN,
            "maximumFractionDigits" to 1,
        ),
        mapOf(
            "threshold" to 9_950_000.0,
            "divisor" to 1_000_000.0,
            "suffix" to " Mz",
            "rounding_mode" to RoundingMode.HALF_UP,
            "maximumFractionDigits" to 1,
        ),
        mapOf(
            "threshold" to 10_000_000.0,
            "divisor" to 1_000_000.0,
            "suffix" to " Mz",
            "rounding_mode" to RoundingMode.HALF_EVEN,
            "maximumFractionDigits" to 0,
        )
    )

    var bars: ArrayList<Bar> = ArrayList()
        set(value) {
            // Each assignment replaces the adapter and layout manager, so any earlier scroll
            // position and selection highlight held by them is discarded.
            field = value
            // The adapter starts with DEFAULT_INDEX as its highlighted item.
            adapter = BarsChartRecyclerAdapter(context, value, DEFAULT_INDEX, true)
            chartLayoutManager = CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false, true)
            binding.chartDataViewV2.apply {
                layoutManager = chartLayoutManager
                CenterSmoothScroller(context, true)
                adapter = this@BarChartV2View.adapter
            }.also {
                // Run after the new list is stored, because the chevron checks below read
                // firstBarIndex and lastBarIndex through setStatus.
                computeSelectableBounds()
                // The listener runs once, after the RecyclerView has laid out its children and
                // before they are first drawn.
                OneShotPreDrawListener.add(
                    binding.chartDataViewV2,
                    ChartLayoutListener(binding.chartDataViewV2, this)
                )
                // Taps reported by the adapter reach _barViewClick with the tapped position.
                adapter.listeners.callbacks.add(_barViewClick)
                binding.chartDataViewV2.addOnScrollListener(scrollListener)
                binding.chartDataViewV2.addOnItemTouchListener(touchListener)
                updateChevrons()
                // Each chevron gets its own listener holding this view, with 0 passed for the left
                // chevron and 1 for the right.
                binding.navigationRowV2.leftChevronV2.setOnClickListener(NavigationClickListener(this, 0))
                binding.navigationRowV2.rightChevronV2.setOnClickListener(NavigationClickListener(this, 1))
            }
        }
    lateinit var adapter: BarsChartRecyclerAdapter
    lateinit var chartLayoutManager: CenterLayoutManager
    var currencySymbol: String? = ""
        set(value) {
            // A null symbol is stored as an empty string, so the axis label format never receives
            // null.
            field = value ?: ""
        }
    var maxValue: Double? = 0.0

    @VisibleForTesting
    internal var maxCurrentVisibleBarValue: Int = -1
    var selectedItem: Int = DEFAULT_INDEX
    var backgroundColor: String = ""
        set(value) {
            field = value
            binding.newContainerBarChart.setBackgroundColorByName(field)
        }

    private var animating: Boolean = false
    /**
     * This is a deferred scroll target that is applied once the list stops scrolling.
     */
    private var pendingIndex: Int = DEFAULT_INDEX
    private var pendingOffset: Int = DEFAULT_INDEX
    var firstBarIndex = DEFAULT_INDEX
    var lastBarIndex = DEFAULT_INDEX
    var visibleBarCount = DEFAULT_INDEX

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            updateChevrons()
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The deferred scroll runs only when the list is idle and no animation is flagged.
            // Resetting the index to -1 makes it run once.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !animating && pendingIndex != -1) {
                chartLayoutManager.scrollToPositionWithOffset(pendingIndex, pendingOffset)
                pendingIndex = -1
            }
        }
    }

    private val touchListener = object : RecyclerView.SimpleOnItemTouchListener() {
        // Both methods consume nothing; returning false leaves every touch to the RecyclerView's
        // own handling.
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onInterceptTouchEvent(recyclerView: RecyclerView, e: MotionEvent): Boolean {
            return false
        }
    }

    private val _barViewClick: (Int) -> Unit = { index ->
        if (bars[index].selectable) {
            selectBar(index, scrollInstantly = false, invokeEvent = true)
        }
    }

    init {
        // Reading binding here triggers the lazy inflation during construction.
        BarChartV2Binding.bind(binding.root)
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // getDimension already returns pixels scaled for the display, so the size is applied in PX
        // units to avoid scaling it a second time.
        binding.axisMaxLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            binding.axisMaxLabel.resources.getDimension(DimenResources.credits_ui_components_8sp))
        binding.axisHalfLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            binding.axisHalfLabel.resources.getDimension(DimenResources.credits_ui_components_8sp))
        binding.navigationRowV2.navigationLabel.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            binding.navigationRowV2.navigationLabel.resources.getDimension(DimenResources.credits_ui_components_16sp))
    }

    fun setupBars(barList: ArrayList<Bar>) {
        bars = barList
    }

    private fun computeSelectableBounds() {
        // Both indices are -1 when no bar is selectable. They are then matched in setStatus's when
        // only by an index of -1.
        firstBarIndex = bars.indexOfFirst { it.selectable }
        lastBarIndex = bars.indexOfLast { it.selectable }
    }

    /**
     * Abbreviates an axis value using the rule table. For example, 1500 gives "1,5 mil", 25000
     * gives "25 mil" and 999600 gives "1 M".
     */
    private fun formatAxisValue(d1: Double): String {
        val symbols = DecimalFormatSymbols(Locale.getDefault())
        // The separator is a comma whatever the locale. The "#.#" pattern has no grouping, so 1000
        // is printed as "1000".
        symbols.decimalSeparator = ','

        val decimalFormat = DecimalFormat("#.#", symbols)

        var rule = formatRules.first()
        // This keeps the last rule whose threshold is strictly below d1. So 1000 stops at the
        // first rule, because 1000 <= 1000 breaks the loop, and 0 or negative values also keep the
        // first rule.
        for (r in formatRules) {
            if (d1 <= r["threshold"] as Double) break
            rule = r
        }

        // For 1500 the rule is the 1_000 one: 1500 / 1000 = 1.5, formatted with at most one
        // fraction digit and rounded HALF_DOWN.
        val value = d1 / (rule["divisor"] as Double)
        decimalFormat.maximumFractionDigits = rule["maximumFractionDigits"] as Int
        decimalFormat.roundingMode = rule["rounding_mode"] as RoundingMode

        return decimalFormat.format(value) + rule["suffix"]
    }

    private fun updateChevrons() {
        // The getters index bars at selectedItem ± 1 only after a bounds check, so an empty list
        // yields false for both.
        binding.navigationRowV2.leftChevronV2.isEnabled = canScrollLeft
        binding.navigationRowV2.leftChevronV2.setBackgroundResource(
            if (canScrollLeft) DrawableIds.credits_ui_components_circle_chevron_left
            else DrawableIds.credits_ui_components_circle_chevron_disable_left
        )
        binding.navigationRowV2.rightChevronV2.isEnabled = canScrollRight
        binding.navigationRowV2.rightChevronV2.setBackgroundResource(
            if (canScrollRight) DrawableIds.credits_ui_components_circle_chevron_right
            else DrawableIds.credits_ui_components_circle_chevron_disable_right
        )
    }

    fun setAxisY() {
        // A maximum of 0 means no bar in the window has a value of at least 1.
        if (maxCurrentVisibleBarValue != 0) {
            binding.axisMaxLabel.text = context.getString(
                CreditsStrings.credits_ui_components_bar_chart_axis_label_text_v2,
                currencySymbol,
                formatAxisValue(maxCurrentVisibleBarValue.toDouble())
            )
            // Integer division halves the maximum before formatting. For example, 25000 becomes
            // 12500, which prints as "12 mil" because 12.5 rounds HALF_DOWN to 12.
            binding.axisHalfLabel.text = context.getString(
                CreditsStrings.credits_ui_components_bar_chart_axis_label_text_v2,
                currencySymbol,
                formatAxisValue((maxCurrentVisibleBarValue / 2).toDouble())
            )
        } else {
            // INVISIBLE keeps the labels' space in the layout while hiding them.
            binding.axisMaxLabel.visibility = View.INVISIBLE
            binding.axisHalfLabel.visibility = View.INVISIBLE
        }
    }

    fun setStatus(index: Int, disable: Boolean) {
        // This overwrites selectedItem itself, so calling setStatus on the old index also moves
        // the selection there until the caller resets it.
        selectedItem = index
        binding.navigationRowV2.navigationLabel.text = bars[index].navigationLabel
        // Branches are checked in order, so when the first and last selectable bars are the same
        // bar, only the left chevron is updated.
        when (index) {
            firstBarIndex -> {
                binding.navigationRowV2.leftChevronV2.isEnabled = !disable
                val drawableId = if (binding.navigationRowV2.leftChevronV2.isEnabled)
                    DrawableIds.credits_ui_components_circle_chevron_left
                else DrawableIds.credits_ui_components_circle_chevron_disable_left
                binding.navigationRowV2.leftChevronV2.setBackgroundResource(drawableId)
            }
            lastBarIndex -> {
                binding.navigationRowV2.rightChevronV2.isEnabled = !disable
                val drawableId = if (binding.navigationRowV2.rightChevronV2.isEnabled)
                    DrawableIds.credits_ui_components_circle_chevron_right
                else DrawableIds.credits_ui_components_circle_chevron_disable_right
                binding.navigationRowV2.rightChevronV2.setBackgroundResource(drawableId)
            }
            else -> {
                // For a middle bar only the backgrounds are reset to the enabled look; isEnabled
                // is left as it was.
                binding.navigationRowV2.leftChevronV2.setBackgroundResource(DrawableIds.credits_ui_components_circle_chevron_left)
                binding.navigationRowV2.rightChevronV2.setBackgroundResource(DrawableIds.credits_ui_components_circle_chevron_right)
            }
        }
        adapter.selectedItem = selectedItem
        // A full rebind redraws both the newly highlighted bar and the one that lost the
        // highlight.
        adapter.notifyDataSetChanged()
    }

    private fun selectBar(
        index: Int,
        scrollInstantly: Boolean = false,
        invokeEvent: Boolean = false
    ) {
        // Indices outside the list are ignored without any change.
        if (index in bars.indices) {
            // These repeat the property getters but are evaluated before the selection changes, so
            // they describe the neighbours of the current bar.
            val canScrollLeft = selectedItem > DEFAULT_INDEX && bars[selectedItem - 1].selectable
            val canScrollRight =
                selectedItem < bars.size - 1 && bars[selectedItem + 1].selectable

            // Moving to a neighbour is only allowed when that neighbour is selectable.
            val allow = when (index) {
                selectedItem - 1 -> canScrollLeft
                selectedItem + 1 -> canScrollRight
                else -> true
            }

            if (!allow) {
                updateChevrons()
                return
            }

            // The old bar is processed with disable=false and the new one with true. As a result,
            // the new bar disables its chevron if it is the first or last selectable bar.
            setStatus(selectedItem, false)
            selectedItem = index
            setStatus(selectedItem, true)

            // Jumps straight to the bar with a centring offset, or animates there otherwise.
            (if (scrollInstantly) chartLayoutManager else null)?.scrollToPositionWithOffset(
                index,
                (chartLayoutManager.containerWidth / 2) - (if (chartLayoutManager.useFullItemWidth) chartLayoutManager.itemWidth else chartLayoutManager.itemWidth / 2)
            ) ?: run {
                // This is reached only when scrollInstantly is false, because the ?. call then
                // yields null. The instant branch instead offsets the bar by half the container
                // minus the item width or half of it. For example, a width of 1080 and an item of
                // 120 without full width give 540 - 60 = 480, which centres the bar.
                chartLayoutManager.startSmoothScroll(
                    CenterSmoothScroller(binding.chartDataViewV2.context, chartLayoutManager.useFullItemWidth).apply {
                        useFullItemWidth = chartLayoutManager.useFullItemWidth
                        targetPosition = index
                    })
            }

            // The window spans half the visible count on each side, clipped to the list. For
            // example, 5 visible bars with selection 1 in 10 bars give half = 2 and the range
            // 0..3. With visibleBarCount at its initial 0, the window is the selected bar alone.
            val half = visibleBarCount / 2
            val selectedStart = maxOf(selectedItem - half, DEFAULT_INDEX)
            val selectedEnd = minOf(selectedItem + half, bars.size - 1)

            // The fold starts at 0, so negative values floor to 0, and toInt truncates, so 12.9
            // counts as 12.
            val newMax = (selectedStart..selectedEnd).fold(DEFAULT_INDEX) { acc, i ->
                maxOf(acc, bars[i].value.toInt())
            }
            if (maxCurrentVisibleBarValue != newMax) {
                maxCurrentVisibleBarValue = newMax
                setAxisY()
            }

            val chartAdapter = binding.chartDataViewV2.adapter as BarsChartRecyclerAdapter
            // The previous maximum is kept alongside the new one, so the adapter has both values
            // when it rebinds.
            chartAdapter.previousMaxValue = chartAdapter.currentMaxValue
            chartAdapter.currentMaxValue = maxCurrentVisibleBarValue
            chartAdapter.notifyDataSetChanged()

            // The bar's event fires only for user-driven selections of selectable bars.
            if (invokeEvent && bars[index].selectable) {
                bars[index].event?.invoke()
            }

            // This runs last, so the final chevron state follows the selectability of the
            // neighbours rather than what setStatus set.
            updateChevrons()
        }
    }

    /**
     * The value is recomputed on every read, so it always reflects the current selectedItem and
     * bars.
     */
    private val canScrollLeft
        get() = selectedItem > DEFAULT_INDEX && bars[selectedItem - 1].selectable

    private val canScrollRight
        get() = selectedItem < bars.size - 1 && bars[selectedItem + 1].selectable

    companion object {
        /**
         * Zero serves both as the initial selection index and as the lower bound and fold seed in
         * selectBar.
         */
        const val DEFAULT_INDEX = 0
    }
}

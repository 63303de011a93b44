/*
 * Shows a horizontally scrolling bar chart with a navigation row (label, pill, previous and next
 * buttons) and three axis labels that follow the largest value near the selected bar. Assigning
 * bars, directly or through setupBars, builds the adapter and layout manager, wires the listeners
 * and buttons, and after the first pre-draw measures a bar and selects selectedItem. Button
 * clicks, adapter taps and the end of a user drag all lead into selectBar. selectBar calls
 * setStatus, scrolls, recomputes the axis maximum and pushes the state to the adapter.
 * selectedItem, firstBarIndex and lastBarIndex are shared by the listeners, the scroll guards and
 * setStatus.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.adapters.BarsChartRecyclerAdapter
import com.quanerex.android.credits.ui_components.components.databinding.BarChartDataBinding
import com.quanerex.android.credits.ui_components.components.helpers.CenterLayoutManager
import com.quanerex.android.credits.ui_components.components.helpers.CenterSmoothScroller
import com.quanerex.android.credits.ui_components.components.interfaces.FixedHeightProvider
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeColorType
import com.quanerex.android.credits.ui_components.components.models.Bar
import com.quanerex.android.credits.ui_components.components.models.PillModel
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.ceil

class BarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FixedHeightProvider {
    /**
     * Inflated into this view on first access; init reads it, so inflation happens during
     * construction.
     */
    val binding: BarChartDataBinding by lazy {
        BarChartDataBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Both are created again on every bars assignment, and selectBar and setStatus read them, so
     * bars must be set before either runs.
     */
    lateinit var adapter: BarsChartRecyclerAdapter
    lateinit var chartLayoutManager: CenterLayoutManager
    /**
     * These three stay 0 until the pre-draw callback measures a view holder; with visibleBarCount
     * at 0 the axis window in selectBar covers only the selected bar.
     */
    private var chartWidth = 0
    private var barWidth = 0
    private var visibleBarCount = 0

    /**
     * Positions of the first and last selectable bars, or -1 when none is selectable; they clamp
     * the drag-end position and choose which button setStatus changes.
     */
    var firstBarIndex = 0
    var lastBarIndex = 0
    /**
     * Set when a drag starts and cleared on idle, so the idle branch can tell a user drag from a
     * scroll started in code.
     */
    private var isDragging = false

    /**
     * Null is stored as an empty string, so the axis label format never receives null.
     */
    var currencySymbol: String? = ""
        set(value) {
            field = value ?: ""
        }
    var maxValue: Double? = 0.0
    var bars: ArrayList<Bar> = arrayListOf()
        set(value) {
            field = value
            adapter = BarsChartRecyclerAdapter(context, bars)
            chartLayoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false, false)
            binding.chartDataView.layoutManager = chartLayoutManager
            val smoothScroller = CenterSmoothScroller(binding.chartDataView.context, false)
            binding.chartDataView.adapter = adapter

            // Computed at once so the scroll guards and listeners have indices before the first
            // draw; the pre-draw block computes them again.
            updateBarIndices()

            // Runs before the next draw, when the children are laid out and have real sizes.
            binding.chartDataView.doOnPreDraw {
                updateBarIndices()

                // Measure the bars once the first view holder exists
                if (adapter.barViewHolder != null) {
                    // Bar width includes the horizontal margins: a 40px item with 4px margins on
                    // each side gives 48, and a 300px chart then gives ceil(300 / 48) = ceil(6.25)
                    // = 7 visible bars.
                    barWidth =
                        (adapter.getViewHolder().itemView.layoutParams as ViewGroup.MarginLayoutParams).let {
                            adapter.getViewHolder().itemView.width + it.leftMargin + it.rightMargin
                        }
                    chartWidth = binding.chartDataView.width
                    visibleBarCount = ceil(chartWidth / barWidth.toDouble()).toInt()
                    // extraSpace and lastOffset feed the centering offset that selectBar computes.
                    with(chartLayoutManager) {
                        extraSpace = chartWidth
                        lastOffset = barWidth
                    }
                }
                // Skipped when no child has been laid out yet.
                binding.chartDataView.getChildAt(0)
                    ?.findViewById<View>(R.id.bar_container)
                    ?.let {
                        (binding.chartDataView.adapter as BarsChartRecyclerAdapter).barWidth =
                            it.height
                    }

                // Selects the stored selectedItem only now, so the centering offset uses measured
                // sizes.
                selectBar(selectedItem, smoothScroll = true)
            }
            // Taps in the adapter go through chartDelegate into selectBar with triggerEvent set.
            adapter.onBarSelected.connect(chartDelegate)
            binding.chartDataView.addOnScrollListener(scrollListener)
            binding.chartDataView.addOnItemTouchListener(touchListener)

            updateScrollButtons()

            // Each button moves one bar and only toward a selectable neighbour; selectBar checks
            // this again.
            binding.navigationRow.previousButton.setOnClickListener {
                if (canScrollLeft) {
                    selectBar(
                        index = selectedItem - 1,
                        smoothScroll = true,
                        triggerEvent = true
                    )
                }
            }

            binding.navigationRow.nextButton.setOnClickListener {
                if (canScrollRight) {
                    selectBar(
                        index = selectedItem + 1,
                        smoothScroll = true,
                        triggerEvent = true
                    )
                }
            }
        }
    /**
     * Largest whole value in the window last shown on the axis; the start value of -1 makes the
     * first selectBar write the labels, because the fold result is never below 0.
     */
    private var visibleMaxValue = -1
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // no-op
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    // On drag start, refreshes the label, pill and adapter highlight for the
                    // current bar without scrolling.
                    setStatus(selectedItem)
                    isDragging = true
                }

                RecyclerView.SCROLL_STATE_IDLE -> {
                    if (isDragging.not()) {
                        selectedItem = selectedItem
                    } else {
                        // After a drag, the midpoint of the positions returned by f1 and j1
                        // becomes selected: 3 and 8 average to 5.5 and toInt gives 5. It is
                        // clamped to the selectable range; with no selectable bar it becomes -1
                        // and selectBar returns at its range check.
                        val firstVisibleItemPosition = chartLayoutManager.f1()
                        val lastVisibleItemPosition = chartLayoutManager.j1()
                        val centralPosition = listOf(firstVisibleItemPosition, lastVisibleItemPosition)
                            .average()
                            .toInt()
                            .coerceIn(firstBarIndex, lastBarIndex)

                        selectBar(
                            index = centralPosition,
                            triggerEvent = true
                        )
                    }
                    isDragging = false
                }
            }
        }
    }
    /**
     * Intercepts every touch when neither neighbour is selectable, and onTouchEvent does nothing,
     * so the list cannot be dragged in that state.
     */
    private val touchListener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            return !canScrollLeft && !canScrollRight
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            // no-op
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            // no-op
        }
    }
    /**
     * Index of the selected bar; written by setStatus and read by the scroll guards and the button
     * handlers.
     */
    var selectedItem : Int = 0
    /**
     * The setter passes the colour string to ViewUtils for containerBarChart.
     */
    var backgroundColor: String = ""
        set(value) {
            field = value
            ViewUtils.setGroupBackgroundColor(binding.containerBarChart, field)
        }
    private val chartDelegate: (Int) -> Unit = { position ->
        selectBar(position, smoothScroll = true, triggerEvent = true)
    }

    /**
     * True only when a bar exists on that side and it is selectable; the bounds test runs first
     * and guards the list access.
     */
    private val canScrollLeft: Boolean
        get() = selectedItem > 0 && bars[selectedItem - 1].selectable

    private val canScrollRight: Boolean
        get() = selectedItem < bars.size - 1 && bars[selectedItem + 1].selectable

    init {
        BarChartDataBinding.bind(binding.root)
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // getDimension returns pixels, hence COMPLEX_UNIT_PX; all three axis labels get the same
        // 8sp size.
        binding.maxLabel.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            binding.maxLabel.resources.getDimension(R.dimen.credits_ui_components_8sp)
        )
        binding.midLabel.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            binding.midLabel.resources.getDimension(R.dimen.credits_ui_components_8sp)
        )
        binding.minorLabel.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            binding.minorLabel.resources.getDimension(R.dimen.credits_ui_components_8sp)
        )

    }

    /**
     * indexOfFirst and indexOfLast give -1 when no bar is selectable.
     */
    private fun updateBarIndices() {
        firstBarIndex = bars.indexOfFirst { it.selectable }
        lastBarIndex = bars.indexOfLast { it.selectable }
    }

    private fun updateScrollButtons() {
        binding.navigationRow.previousButton.isEnabled = canScrollLeft
        binding.navigationRow.nextButton.isEnabled = canScrollRight
    }

    /**
     * Height of the navigation row; 0 until the view has been laid out.
     */
    override fun getFixedHeight(): Int {
        return binding.navigationRow.root.height
    }

    fun setupBars(barsList: ArrayList<Bar>) {
        this.bars = barsList

    }

    /**
     * An out-of-range index returns with no change. A step of exactly one is allowed only toward a
     * selectable neighbour, and any other jump passes. The method then resets the old status,
     * applies the new one, scrolls, recomputes the axis, updates the adapter's maximum values,
     * fires the bar's event if asked, and refreshes the buttons.
     */
    private fun selectBar(
        index: Int,
        smoothScroll: Boolean = false,
        triggerEvent: Boolean = false
    ) {
        if (index < 0 || index >= bars.size) return

        val previousSelectable = selectedItem > 0 && bars[selectedItem - 1].selectable
        val nextSelectable =
            selectedItem < bars.size - 1 && bars[selectedItem + 1].selectable
        // With selectedItem 4, index 5 and bars[5] not selectable, canScroll is false and only the
        // buttons are refreshed.
        val canScroll = when (index) {
            selectedItem - 1 -> previousSelectable
            selectedItem + 1 -> nextSelectable
            else -> true
        }
        if (canScroll.not()) {
            updateScrollButtons()
            return
        }

        setStatus(selectedItem)
        selectedItem = index
        setStatus(index, true)
        if (smoothScroll) {
            // Place the bar in the middle of the chart right away
            chartLayoutManager.scrollToPositionWithOffset(
                index,
                chartLayoutManager.extraSpace / 2 -
                    if (chartLayoutManager.alignItemEnd) chartLayoutManager.lastOffset else chartLayoutManager.lastOffset / 2
            )
        } else {
            // Animates toward index with a CenterSmoothScroller that follows the layout manager's
            // alignItemEnd.
            val layoutManager = chartLayoutManager
            val smoothScroller = CenterSmoothScroller(
                binding.chartDataView.context,
                layoutManager.alignItemEnd
            )
            smoothScroller.targetPosition = index
            layoutManager.startSmoothScroll(smoothScroller)
        }
        // The window spans halfVisible bars on each side, clamped to the list: with
        // visibleBarCount 7, selectedItem 1 and 10 bars, halfVisible is 3 and the window is 0..4.
        // Values are truncated by toInt, and the fold starts at 0.
        val halfVisible = visibleBarCount / 2
        val startIndex = maxOf(selectedItem - halfVisible, 0)
        val endIndex = minOf(selectedItem + halfVisible, bars.size - 1)
        val newMax = (startIndex..endIndex).fold(0) { currentMax, barIndex ->
            maxOf(currentMax, bars[barIndex].value.toInt())
        }
        // Labels are rewritten only when the maximum changes. The grouping separator is '.', so
        // 12500 prints as 12.500, and the mid label uses integer division (12501 / 2 = 6250, shown
        // as 6.250).
        if (visibleMaxValue != newMax) {
            visibleMaxValue = newMax
            val symbols = DecimalFormatSymbols().apply {
                groupingSeparator = '.'
            }
            val decimalFormat = DecimalFormat("#,###", symbols)
            binding.maxLabel.text =
                context.getString(
                    R.string.credits_ui_components_bar_chart_axis_label_text,
                    currencySymbol,
                    decimalFormat.format(visibleMaxValue)
                )
            binding.midLabel.text =
                context.getString(
                    R.string.credits_ui_components_bar_chart_axis_label_text,
                    currencySymbol,
                    decimalFormat.format(visibleMaxValue.div(2))
                )
            binding.minorLabel.text =
                context.getString(
                    R.string.credits_ui_components_bar_chart_axis_label_text,
                    currencySymbol,
                    decimalFormat.format(0)
                )
        }
        // The adapter receives both the old and the new maximum and then rebinds every item.
        val chartAdapter = binding.chartDataView.adapter as BarsChartRecyclerAdapter
        chartAdapter.previousMaxValue = chartAdapter.currentMaxValue
        chartAdapter.currentMaxValue = visibleMaxValue
        chartAdapter.notifyDataSetChanged()
        // The event fires only when the caller asks for it and the target bar is selectable; the
        // pre-draw selection never asks.
        if (triggerEvent && bars[index].selectable) {
            bars[index].event?.invoke()
        }
        updateScrollButtons()
    }

    /**
     * Fills the navigation label and pill from bars[index] and marks that position in the adapter;
     * index is not bounds-checked here. At firstBarIndex or lastBarIndex the matching button is
     * enabled only when fromSwipe is false. When both indices are equal, only the previous button
     * is touched.
     */
    fun setStatus(index: Int, fromSwipe: Boolean = false) {
        selectedItem = index
        binding.navigationRow.navigationLabel.text = bars[index].navigationLabel
        setPill(bars[index].pill)
        when (index) {
            firstBarIndex -> binding.navigationRow.previousButton.isEnabled =
                fromSwipe.not()

            lastBarIndex -> binding.navigationRow.nextButton.isEnabled =
                fromSwipe.not()
        }
        adapter.selectedPosition = selectedItem
        adapter.notifyDataSetChanged()
    }

    /**
     * Null hides the pill. Otherwise border and size are applied only when present, text and
     * colour are always applied, and the pill is shown.
     */
    fun setPill(pillModel: PillModel?) {
        with(binding.navigationRow.pill) {
            if (pillModel != null) {
                pillModel.border?.let {
                    setRoundedCorner(AndesBadgePillBorder.Companion.a(it))
                }
                setText(pillModel.text)
                setColor(AndesBadgeColorType.fromString(pillModel.type))
                pillModel.size?.let {
                    setPillSize(AndesBadgePillSize.Companion.a(it))
                }
                visibility = VISIBLE
            } else {
                visibility = GONE
            }
        }
    }

    private companion object {
        const val INITIAL_INDEX = 0
    }
}

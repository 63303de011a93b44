/*
 * Shows a horizontal row of statement bars from a BarsChartContainerModel, with this view acting
 * as the adapter's delegate. Both touch hooks return false, so a user drag does not scroll the
 * row; it moves only through scrollToIndex. setUp must run after construction. It stores the index
 * and bars, then registers InitialLayoutRunnable to run before the next draw, when sizes are
 * known. That runnable pads, jumps to the index, notifies the listener, and schedules
 * updateMaxValue 100 ms later. After each scroll comes to rest, the scroll listener recomputes the
 * max, notifies the listener and rebinds with currentIndex.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.bar_chart.recyclerview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.ui_components.components.composite.basics.bar.BarBasicDelegate
import com.quanerex.android.credits.ui_components.components.composite.containers.bar_chart_container.BarsChartContainerModel
import com.quanerex.android.credits.ui_components.components.composite.containers.bar_chart_container.StatementBarModel
import com.quanerex.android.credits.ui_components.components.helpers.CenterLayoutManager

class BarChartRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    val model: BarsChartContainerModel
) : RecyclerView(context, attrs, defStyleAttr), BarBasicDelegate {

    /**
     * Starts with the model's currentBarIndex selected, the same value currentIndex starts with.
     */
    private val barAdapter = BarChartAdapter(context, model.currentBarIndex, delegate = this)
    private val centerLayoutManager = CenterLayoutManager(context, HORIZONTAL, false, true)

    /**
     * Index into the adapter's list. In this class only setUp assigns it, and the scroll listener
     * copies it into the adapter.
     */
    var currentIndex = model.currentBarIndex

    var barCount = 0
    /**
     * Empty until setUp runs. updateMaxValue indexes it with adapter positions, so it must be at
     * least as long as the list shown.
     */
    var bars: List<StatementBarModel> = listOf()

    /**
     * Receives the index, its model and an itemChanged flag. Every call in this class passes
     * false.
     */
    private var onItemSelectedListener: ((Int, StatementBarModel, Boolean) -> Unit)? = null
    private var onMaxValueListener: ((Int) -> Unit)? = null

    /**
     * Ao parar o scroll, recalcula o valor máximo e atualiza o item selecionado.
     */
    private val scrollListener = object : OnScrollListener() {
        // On rest the order is: rescale with a rebind, report the selection, then apply
        // currentIndex and rebind again.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == SCROLL_STATE_IDLE) {
                updateMaxValue()
                notifyItemSelected(false)
                barAdapter.selectedIndex = currentIndex
                barAdapter.notifyDataSetChanged()
            }
        }
    }

    init {
        this.layoutManager = centerLayoutManager
        this.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        this.adapter = barAdapter
        this.setBackgroundColor(Color.TRANSPARENT)
        this.clipToPadding = true

        barAdapter.submitList(model.statementsBars)
        addOnScrollListener(scrollListener)
    }

    /**
     * Aplica padding dinâmico para centralizar os itens caso sobre espaço.
     */
    fun applyCenteringPadding(recycler: BarChartRecyclerView) {
        // Without a created holder there is nothing to measure, so nothing is padded and the
        // layout manager keeps its old values.
        val viewHolder = barAdapter.viewHolder ?: return
        val view = viewHolder.itemView
        // Throws if the item's layout params carry no margins.
        val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams ?: throw ClassCastException()

        val itemWidth = view.width + layoutParams.leftMargin + layoutParams.rightMargin
        val viewWidth = recycler.width
        val totalItemsWidth = itemWidth

        if (totalItemsWidth > 0) {
            // Splits the width left over after whole items evenly. With viewWidth 1000 and
            // itemWidth 60, 1000 / 60 = 16 items fill 960, and the 40 left gives 20 padding per
            // side.
            val sideSpace = (viewWidth - (viewWidth / totalItemsWidth) * totalItemsWidth) / 2
            recycler.setPadding(sideSpace, 0, sideSpace, 0)
        }

        // lastOffset ends up holding one item's width with margins, which scrollToIndex reads back
        // as the item width.
        recycler.centerLayoutManager.apply {
            extraSpace = viewWidth
            lastOffset = totalItemsWidth
        }
    }

    /**
     * Faz a troca de itens no recyclerview e define o offset para que o item fique centralizado.
     */
    fun scrollToIndex(index: Int, smooth: Boolean) {
        val parentWidth = width - (paddingLeft + paddingRight)
        val itemWidth = centerLayoutManager.lastOffset

        // Offset that centers an item in the content area. With width 1000, padding 20 + 20 and
        // item 60, parentWidth is 960 and the offset is 480 - 30 = 450.
        val dynamicExtraSpace = (parentWidth / 2) - (itemWidth / 2)

        if (smooth) {
            val smoothScroller = CenterSmoothScroller(context, dynamicExtraSpace).apply {
                targetPosition = index
            }
            centerLayoutManager.startSmoothScroll(smoothScroller)
        } else {
            centerLayoutManager.scrollToPositionWithOffset(index, dynamicExtraSpace)
        }
    }


    fun notifyItemSelected(itemChanged: Boolean) {
        // Throws if currentIndex is outside the adapter's current list.
        val selectedBar = barAdapter.currentList[currentIndex]
        onItemSelectedListener?.invoke(
            currentIndex,
            selectedBar,
            itemChanged
        )
    }

    /**
     * Returning false keeps the event flowing to the child bars instead of claiming it for
     * scrolling.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    /**
     * Not handling the event here disables RecyclerView's own drag scrolling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }


    fun setOnItemSelectedListener(callback: (Int, StatementBarModel, Boolean) -> Unit) {
        onItemSelectedListener = callback
    }

    fun setOnMaxValueListener(callback: (Int) -> Unit) {
        onMaxValueListener = callback
    }

    /**
     * Coloca a primeira parcela visivel, adiciona um offset para centralizar dinamicamente.
     * posição para a parcela que deve estar selecionada, deve estar no range da lista de parcelas
     */
    fun setUp(position: Int, bars: List<StatementBarModel>) {
        // An empty list always throws, since no position fits in it.
        if (position < 0 || position >= bars.size) {
            throw IllegalArgumentException("Position is put of the range")
        }

        currentIndex = position
        barCount = bars.size
        this.bars = bars

        // Runs once, just before the next draw, so the widths used for padding and centering are
        // already laid out.
        OneShotPreDrawListener.add(this, InitialLayoutRunnable(this@BarChartRecyclerView, this@BarChartRecyclerView))
    }

    /**
     * Atualiza o valor máximo da quantidade de dinheiro para fazer a comparação correta da altura das barras.
     */
    fun updateMaxValue() {
        val linearLayoutManager = centerLayoutManager as LinearLayoutManager
        val first = linearLayoutManager.f1()
        val last = linearLayoutManager.k1()

        // Both positions must be valid, or the max is left unchanged.
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) {
            return
        }

        // The end index is inclusive. With positions 2 to 5, subList(2, 6) covers four bars. A max
        // of 1234.9 sets maxValue to 1234.9f, and the listener gets 1234 because toInt truncates.
        bars.subList(first, last + 1).maxOf { it.bar.fillValue }.run {
            // The old scale is saved before it is overwritten, so bars can compare the previous
            // and new max.
            barAdapter.previousMaxValue = barAdapter.maxValue
            barAdapter.maxValue = toFloat()
            barAdapter.notifyDataSetChanged()
            onMaxValueListener?.invoke(toInt())
        }
    }
}

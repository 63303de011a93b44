/*
 * Container view that stacks a DashedLineView beneath a BarChartRecyclerView, with both children
 * filling the same bounds. initView builds both children, gives the recycler the model's bars and
 * selected index, and relays the recycler's selection and max-value events to listeners set
 * through the two setters. The recycler's measured size sets the container's size, and the dashed
 * lines are then measured to exactly that size.
 */
package com.quanerex.android.credits.ui_components.components.composite.containers.bar_chart_container

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.credits.ui_components.components.composite.base.ModelComponent
import com.quanerex.android.credits.ui_components.components.composite.rows.bar_chart.dashed_liines.DashedLineView
import com.quanerex.android.credits.ui_components.components.composite.rows.bar_chart.recyclerview.BarChartRecyclerView

class BarsChartContainerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    componentModel: BarsChartContainerModel
) : ModelComponent<BarsChartContainerModel>(context, attributeSet, defStyleAttr, componentModel) {

    private lateinit var dashedLines: DashedLineView
    private lateinit var recyclerBarChartComponent: BarChartRecyclerView
    /**
     * Evaluated once at construction, so an empty bar list or an out-of-range currentBarIndex
     * throws IndexOutOfBoundsException here.
     */
    var currentStatementsBar: StatementBarModel =
        componentModel.statementsBars[componentModel.currentBarIndex]


    /**
     * Both listeners are nullable, so recycler events that arrive before a setter is called are
     * silently dropped by the safe-call invoke.
     */
    private var onItemSelectedListener : (( position: Int, currentItem: StatementBarModel, fromUser: Boolean ) -> Unit)? = null
    private var onMaxValueListener : ((Int) -> Unit)? = null


    override fun initView() {
        dashedLines = DashedLineView(context).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        }

        recyclerBarChartComponent = BarChartRecyclerView(
            context = context,
            componentModel = model
        )
        recyclerBarChartComponent.setUp(
            currentIndex = model.currentBarIndex,
            items = model.statementsBars
        )

        // Adding the dashed lines first draws them behind the bars, since children draw in
        // insertion order.
        addView(dashedLines)
        addView(recyclerBarChartComponent)

        recyclerBarChartComponent.setOnItemSelectedListener { position, currentItem, fromUser ->
            onItemSelectedListener?.invoke( position, currentItem, fromUser )
        }

        recyclerBarChartComponent.setOnMaxValueListener { maxValue ->
            onMaxValueListener?.invoke( maxValue )
        }
    }

    /**
     * Both children cover the whole container and overlap, and margins are ignored.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        dashedLines.layout(
            0,
            0,
            measuredWidth,
            measuredHeight
        )
        recyclerBarChartComponent.layout(
            0,
            0,
            measuredWidth,
            measuredHeight
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Before initView has run, or once the recycler is detached, measuring falls back to the
        // superclass.
        if (::recyclerBarChartComponent.isInitialized && recyclerBarChartComponent.parent == this) {
            // measureChildWithMargins reads the child's layout params as margin params, so a child
            // must never reach it with null params.
            if (recyclerBarChartComponent.layoutParams == null) {
                recyclerBarChartComponent.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            }

            if (::dashedLines.isInitialized && dashedLines.parent == this) {
                if (dashedLines.layoutParams == null) {
                    dashedLines.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                }
            }

            measureChildWithMargins(recyclerBarChartComponent, widthMeasureSpec, 0, heightMeasureSpec, 0)

            // The container takes the size of the measured recycler
            val widthResolved = View.resolveSizeAndState(recyclerBarChartComponent.measuredWidth, widthMeasureSpec, 0)
            val heightResolved = View.resolveSizeAndState(recyclerBarChartComponent.measuredHeight, heightMeasureSpec, 0)
            setMeasuredDimension(widthResolved, heightResolved)

            if (::dashedLines.isInitialized && dashedLines.parent == this) {
                // EXACTLY specs force the dashed lines to match the container's final size, for
                // example exactly 300x200.
                val width = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
                val height = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
                measureChildWithMargins(dashedLines, width, 0, height, 0)
            }
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Each setter replaces the earlier callback, so only one listener per event is kept.
     */
    fun setOnItemSelectedListener(callback: ( position: Int, currentItem: StatementBarModel, fromUser: Boolean ) -> Unit){
        this.onItemSelectedListener = callback
    }

    fun setOnMaxValueChangedListener(callback: (Int) -> Unit){
        this.onMaxValueListener = callback
    }
}

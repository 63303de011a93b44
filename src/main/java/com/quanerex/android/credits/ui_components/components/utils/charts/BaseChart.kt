/*
 * A LinearLayout that wraps a pie chart adapter. Construction applies the subclass's default
 * configuration, renders, and adds the adapter's chart view as a child. The data and configuration
 * accessors forward to the adapter and re-render on every set, and invalidate also re-renders
 * before the normal redraw. Every path casts the adapter to PieChartAdapter, so any other adapter
 * type fails with a ClassCastException.
 */
package com.quanerex.android.credits.ui_components.components.utils.charts

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.quanerex.android.credits.ui_components.components.utils.charts.adapter.ChartAdapterContract
import com.quanerex.android.credits.ui_components.components.utils.charts.adapter.mpandroidcharts.PieChartAdapter
import com.quanerex.android.credits.ui_components.components.utils.charts.config.ChartConfiguration
import com.quanerex.android.credits.ui_components.components.utils.charts.config.PieChartConfiguration
import com.quanerex.android.credits.ui_components.components.utils.charts.data.ChartData2
import com.quanerex.android.credits.ui_components.components.utils.charts.data.PieChartData

public abstract class BaseChart : LinearLayout {

    lateinit var adapter: ChartAdapterContract<*>

    /**
     * getDefaultConfiguration runs here, before any subclass field is initialized, so overrides
     * must not depend on their own instance state. Its result must be a PieChartConfiguration.
     */
    public constructor(context: Context, adapter: ChartAdapterContract<*>) : super(context) {
        this.adapter = adapter
        (this.adapter as PieChartAdapter).let {
            it.configuration = getDefaultConfiguration() as PieChartConfiguration
            it.render()
        }
        addView((this.adapter as PieChartAdapter).chart)
    }

    public constructor(
        context: Context,
        attrs: AttributeSet?,
        adapter: ChartAdapterContract<*>
    ) : super(context, attrs) {
        this.adapter = adapter
        (this.adapter as PieChartAdapter).let {
            it.configuration = getDefaultConfiguration() as PieChartConfiguration
            it.render()
        }
        addView((this.adapter as PieChartAdapter).chart)
    }

    /**
     * Reading never yields null. With no data set, a new empty PieChartData is returned but not
     * stored on the adapter.
     */
    public var data: ChartData2
        get() = (adapter as PieChartAdapter).data ?: PieChartData()
        set(data) {
            (adapter as PieChartAdapter).let {
                it.data = data as PieChartData
                it.render()
            }
        }

    public fun getConfiguration(): ChartConfiguration = (adapter as PieChartAdapter).configuration

    /**
     * Passing null restores the default configuration instead of clearing it.
     */
    public fun setConfiguration(config: ChartConfiguration?) {
        (adapter as PieChartAdapter).let {
            it.configuration = (config
                ?: getDefaultConfiguration()) as PieChartConfiguration
            it.render()
        }
    }

    /**
     * Redraws the view.
     */
    final override fun invalidate() {
        (adapter as PieChartAdapter).render()
        super.invalidate()
    }

    public abstract fun getDefaultConfiguration(): ChartConfiguration
}

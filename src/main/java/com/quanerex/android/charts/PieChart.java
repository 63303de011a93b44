package com.quanerex.android.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.quanerex.android.charts.adapter.mpandroidcharts.PieChartAdapter;
import com.quanerex.android.charts.config.ChartConfiguration;
import com.quanerex.android.charts.config.ChartDefaults;

/**
 * A chart of type pie.
 */
public final class PieChart extends BaseChart {

    /**
     * Creates a custom pie chart with no attrs.
     *
     * @param context The context used for inflation.
     */
    public PieChart(final Context context) {
        // Both constructors hand the adapter the same context, and the XML constructor also passes
        // the attrs, so the view and its adapter read one inflation source.
        super(context, new PieChartAdapter(context));
    }

    /**
     * Creates a custom pie chart from values passed in the xml attrs.
     *
     * @param context The context used for inflation.
     * @param attrs The attrs passed.
     */
    public PieChart(final Context context, final AttributeSet attrs) {
        super(context, attrs, new PieChartAdapter(context, attrs));
    }

    @Override
    public ChartConfiguration getDefaultConfiguration() {
        // Returns the configuration held by ChartDefaults.PIE itself; no copy is made here.
        return ChartDefaults.PIE.configuration;
    }
}

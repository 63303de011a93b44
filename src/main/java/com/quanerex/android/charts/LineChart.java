/*
 * A line chart view that gives BaseChart a new ChartRenderer for each instance, and uses a
 * configuration built by LineChartConfigurationBuilder with no options changed as its default.
 */
package com.quanerex.android.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.quanerex.android.charts.internal.line.ChartRenderer;
import com.quanerex.android.charts.config.LineChartConfiguration;
import com.quanerex.android.charts.config.LineChartConfigurationBuilder;
import com.quanerex.android.charts.data.ChartData;

public final class LineChart extends BaseChart<ChartData, LineChartConfiguration> {

    public LineChart(Context context) {
        super(context, new ChartRenderer(context));
    }

    public LineChart(Context context, AttributeSet attributeSet) {
        // The XML constructor passes the same attribute set to the renderer as to the base class.
        super(context, attributeSet, new ChartRenderer(context, attributeSet));

    }

    @Override
    protected LineChartConfiguration getDefaultConfiguration() {
        return LineChartConfigurationBuilder.newBuilder().build();
    }

}

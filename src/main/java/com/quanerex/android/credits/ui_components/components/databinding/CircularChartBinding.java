/*
 * Binds an already-inflated chart layout by looking up its legend and pie chart children and
 * keeping them, with the root view, in final fields. bind checks the legend first and the chart
 * second, and reports the first one that is absent.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.utils.CustomLegend;
import com.quanerex.android.credits.ui_components.components.utils.charts.PieChart;

public final class CircularChartBinding implements ViewBinding {
    public final View root;
    public final CustomLegend compactLegend;
    public final PieChart pieChart;

    private CircularChartBinding(View view, CustomLegend customLegend, PieChart pieChart2) {
        this.root = view;
        this.compactLegend = customLegend;
        this.pieChart = pieChart2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static CircularChartBinding bind(View view) {
        int i = ComponentIds.compact_legend;
        CustomLegend customLegend = (CustomLegend) ViewBindings.findChildViewById(view, i);
        if (customLegend != null) {
            int i2 = ComponentIds.pie_chart;
            PieChart pieChart2 = (PieChart) ViewBindings.findChildViewById(view, i2);
            if (pieChart2 != null) {
                return new CircularChartBinding(view, customLegend, pieChart2);
            }
            // Switches the reported ID to the pie chart, so when the legend was found but the
            // chart was not, the exception names the chart rather than the legend.
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

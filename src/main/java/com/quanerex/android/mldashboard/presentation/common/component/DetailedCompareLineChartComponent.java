/*
 * Detail-screen line chart used by the tpv, tpn and tickets-average compare types, headed by a
 * ChartComparison. onCreateView must run before setDetails, because setDetails configures the
 * header found there. setDetails hands the card to the base class, then sets the header's field
 * keys and links the header to the line chart.
 */
package com.quanerex.android.mldashboard.presentation.common.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.charts.LineChart;
import com.quanerex.android.charts.component.ChartComparison;
import com.quanerex.android.mldashboard.MldashboardResources;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.CardDetail;

public class DetailedCompareLineChartComponent extends DetailedLineChartBaseComponent {

    private ChartComparison chartComparison;

    @Override
    public View onCreateView(ViewGroup parent) {
        super.onCreateView(parent);
        // Assigns the inherited view and lineChart fields from this compare layout, which getView
        // then returns.
        view = LayoutInflater.from(parent.getContext()).inflate(MldashboardResources.layout.mldashboard_detailed_component_linechart_compare, parent, false);
        chartComparison = (ChartComparison) view.findViewById(MldashboardResources.id.mldashboard_chartinfo);
        lineChart = (LineChart) view.findViewById(MldashboardResources.id.mldashboard_linechart);
        return view;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void setDetails(CardDetail cardDetail) {
        super.setDetails(cardDetail);
        // Same field names as the approval-rate header, plus reference_description for the extra
        // line this comparison shows.
        chartComparison.setKeys("reference_title", "reference_value", "reference_description", "delta_value", "delta_direction", "delta_color", "delta_arrow_color", "delta_value_color", "delta_capsule_size");
        chartComparison.setChart(lineChart);
    }

}

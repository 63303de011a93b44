/*
 * Shows the detailed line chart together with a ChartInfo header. onCreateView runs the base
 * setup, inflates the layout, finds both widgets and registers itself as the header's delta
 * capsule listener. setDetails builds the chart through the base class and then links the header
 * to it. Pressing the delta capsule posts a tracking event and pins the delta tooltip's value and
 * title into the header; releasing it clears them.
 */
package com.quanerex.android.mldashboard.presentation.common.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.charts.LineChart;
import com.quanerex.android.charts.component.ChartInfo;
import com.quanerex.android.charts.component.DeltaCapsuleListener;
import com.quanerex.android.mldashboard.MldashboardResources;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.CardDetail;
import com.quanerex.android.mldashboard.presentation.common.tracking.TrackDeltaTouchedEvent;

import de.greenrobot.event.EventBus;

public class DetailedLineChartComponent extends DetailedLineChartBaseComponent implements DeltaCapsuleListener {

    private ChartInfo chartInfo;

    @Override
    public View onCreateView(final ViewGroup parent) {
        // Called before inflating only so the base class records the tablet flag; its returned
        // view is not used.
        super.onCreateView(parent);
        Context context = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(MldashboardResources.LayoutRes.mldashboard_detailed_component_linechart, parent, false);

        chartInfo = (ChartInfo) view.findViewById(MldashboardResources.IdRes.mldashboard_chartinfo);
        lineChart = (LineChart) view.findViewById(MldashboardResources.IdRes.mldashboard_linechart);

        // chartInfo must already be found here, because setDeltaCapsuleListener calls straight
        // through to it.
        setDeltaCapsuleListener(this);

        return view;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void setDeltaCapsuleListener(final DeltaCapsuleListener deltaCapsuleListener) {
        chartInfo.setDeltaCapsuleListener(deltaCapsuleListener);
    }

    @Override
    public void setDetails(final CardDetail component) {
        super.setDetails(component);
        chartInfo.setTitleTextSize(32f);
        // The header reads these eight keys; the capsule handlers below override only "value" and
        // "detail".
        chartInfo.setKeys("value", "detail", "delta_value", "delta_direction", "delta_color", "delta_arrow_color", "delta_value_color", "delta_capsule_size");
        chartInfo.setChart(lineChart);
        cardDetail = component;
    }

    @Override
    public void setOnCapsuleDeltaClickListener() {

        // The tracking event is posted on the EventBus instance from EventBus.a() through its e
        // method, carrying the chart and tab ids, before the header text changes.
        EventBus.a().e(new TrackDeltaTouchedEvent("detail", cardDetail.getChartId(), cardDetail.getTabId()));

        // tooltip
        chartInfo.putFixedValue("value", cardDetail.getLineChart().getDelta().getTooltip()
                .getValue());
        chartInfo.putFixedValue("detail", cardDetail.getLineChart().getDelta().getTooltip()
                .getTitle());
    }

    @Override
    public void setOnCapsuleDeltaReleaseClickListener() {
        // Passing null drops every fixed value set by the press handler, so the header returns to
        // its normal values.
        chartInfo.setFixedValues(null);
    }
}

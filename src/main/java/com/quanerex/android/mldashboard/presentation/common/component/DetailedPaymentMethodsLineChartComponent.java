/*
 * Shows the detailed line chart with a table legend and a title for the selected series.
 * onCreateView runs the base setup, inflates the layout, and finds the legend, chart and hidden
 * title. setDetails builds the chart through the base class, fills the legend headers with fixed
 * labels, links the legend to the chart and sets a selection listener. That listener shows the
 * tooltip title of the reference matching the selected entry and hides it again when nothing is
 * selected.
 */
package com.quanerex.android.mldashboard.presentation.common.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerex.android.charts.LineChart;
import com.quanerex.android.charts.component.TableLegend;
import com.quanerex.android.charts.data.AdditionalInfo;
import com.quanerex.android.charts.listener.ChartDataSet;
import com.quanerex.android.charts.listener.ChartSelection;
import com.quanerex.android.charts.listener.ValueSelectedListener;
import com.quanerex.android.mldashboard.MldashboardResources;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.CardDetail;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.Reference;

public class DetailedPaymentMethodsLineChartComponent extends DetailedLineChartBaseComponent {

    private TableLegend tableLegend;
    private TextView selectedTitle;

    @Override
    public View onCreateView(final ViewGroup parent) {
        super.onCreateView(parent);
        Context context = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(MldashboardResources.LayoutRes.mldashboard_detailed_component_payment_methods_linechart, parent, false);

        // The table legend is found under the same id that the plain line chart component uses for
        // its ChartInfo header.
        tableLegend = (TableLegend) view.findViewById(MldashboardResources.IdRes.mldashboard_chartinfo);
        lineChart = (LineChart) view.findViewById(MldashboardResources.IdRes.mldashboard_linechart);
        selectedTitle = (TextView) view.findViewById(MldashboardResources.IdRes.selected_title);
        // INVISIBLE rather than GONE, so the title keeps its space and the layout does not shift
        // when a value is selected.
        selectedTitle.setVisibility(View.INVISIBLE);

        return view;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void setDetails(final CardDetail component) {
        super.setDetails(component);

        final AdditionalInfo additionalInfo = new AdditionalInfo();
        // The header labels are fixed strings, not taken from the card, and are keyed by the same
        // three names passed to setKeys.
        additionalInfo.put("reference_value", "Volumen de ventas");
        additionalInfo.put("reference_detail", "Cantidad");
        additionalInfo.put("reference_description", "%");

        tableLegend.setHeaders(additionalInfo);
        tableLegend.setKeys("reference_value", "reference_detail", "reference_description");
        tableLegend.setChart(lineChart);

        // Registered after super.setDetails, so it is the last value-selected listener given to
        // the chart, after the base class's vibrating one.
        final ValueSelectedListener selectionListener = new ValueSelectedListener() {

            @Override
            public void onValueSelected(final ChartDataSet chartDataSet) {

                selectedTitle.setVisibility(View.VISIBLE);
                // The index of the selected data set's first entry picks the reference; for
                // example, an entry index of 2 reads references.get(2), so the references list
                // must cover every entry index.
                final Reference reference = component.getLineChart().getReferences().get(chartDataSet.getEntry(0).getIndex());
                selectedTitle.setText(reference.getTooltip().getTitle());
            }

            @Override
            public void onNothingSelected(final ChartSelection chartSelection) {

                selectedTitle.setVisibility(View.INVISIBLE);
            }
        };

        lineChart.setOnValueSelectedListener(selectionListener);
    }
}

/*
 * Shows one secondary pie chart from a card with a compact legend and an optional title.
 * onCreateView inflates the layout and fills the chart with skeleton configuration and data in the
 * skeleton color, puts the legend in skeleton mode and hides the title. setDetails then looks up
 * the secondary chart by this component's id, swaps in the real configuration and data, renders,
 * and shows the title only when it exists. Finally it relinks the legend to the chart and turns
 * off skeleton mode.
 */
package com.quanerex.android.mldashboard.presentation.common.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerex.android.charts.PieChart;
import com.quanerex.android.charts.component.CompactLegend;
import com.quanerex.android.charts.config.PieChartConfiguration;
import com.quanerex.android.charts.data.PieChartData;
import com.quanerex.android.mldashboard.MldashboardResources;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.CardDetail;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.SecondaryChart;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.mapper.PieChartMapper;
import com.quanerex.android.mldashboard.presentation.common.Constants;

import java.util.List;

public class DetailedPieChartComponent extends Component {

    private PieChart pieChart;

    private View view;

    private CompactLegend compactLegend;

    private TextView title;

    @Override
    public View onCreateView(final ViewGroup parent) {

        Context context = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(MldashboardResources.LayoutRes.mldashboard_default_component_piechart, parent, false);
        compactLegend = (CompactLegend) view.findViewById(MldashboardResources.IdRes.mldashboard_compact_legend);
        pieChart = (PieChart) view.findViewById(MldashboardResources.IdRes.mldashboard_piechart);
        title = (TextView) view.findViewById(MldashboardResources.IdRes.mldashboard_title);

        // Until setDetails runs, the chart shows placeholder data drawn in the skeleton color, and
        // the legend is in skeleton mode.
        int skeletonChartColor = pieChart.getResources().getColor(MldashboardResources.ColorResources.mldashboard_skeleton_chart_color);
        pieChart.setConfiguration(PieChartMapper.getSkeletonConfiguration(skeletonChartColor));
        pieChart.setData(PieChartMapper.getSkeletonData());

        compactLegend.setKeys("value", "left_value", "right_value");
        compactLegend.setChart(pieChart);
        compactLegend.setSkeletonModeEnable(true);

        title.setVisibility(View.GONE);
        return view;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void setDetails(final CardDetail component) {
        // Secondary charts are looked up by this component's id, and the same id is passed to
        // PieChartMapper.mapData below.
        final SecondaryChart secondaryChart = component.getSecondaryCharts().get(getId());
        final List<String> colorPalette = secondaryChart.getColorsReferences();
        // A null palette falls back to Constants.DEFAULT_COLORS; an empty list is still converted
        // and used as it is.
        final String[] colors = colorPalette == null ? Constants.DEFAULT_COLORS : colorPalette.toArray(new String[0]);
        final PieChartConfiguration pieChartConfiguration = PieChartMapper.mapDetailConfiguration(colors);
        // A hole radius of 0 draws a full pie, and the chart's own legend is turned off because
        // the CompactLegend shows the values.
        pieChartConfiguration.setHoleRadius(0f);
        pieChartConfiguration.setLegendEnabled(false);
        pieChart.setConfiguration(pieChartConfiguration);

        PieChartData pieChartData = PieChartMapper.mapData(getId(), component);
        pieChart.setData(pieChartData);
        pieChart.render();

        final String header = secondaryChart.getTitle();

        if (title != null) {
            title.setText(header);
            // The title is shown only for a non-null header; a null header hides it again,
            // including after an earlier card showed one.
            title.setVisibility(header == null ? View.GONE : View.VISIBLE);
        }

        // The keys are set again and the legend relinked after the real data is set, and skeleton
        // mode is switched off last.
        compactLegend.setKeys("value", "left_value", "right_value");
        compactLegend.setChart(pieChart);
        compactLegend.setSkeletonModeEnable(false);
    }
}

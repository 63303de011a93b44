/*
 * Builds a pie-chart card view with a compact legend. onCreateView shows skeleton data and hides
 * the legend. setDetails maps the card's palette and data for the chart at the component's id,
 * redraws the pie and fades the legend in. onCreateView must run before setDetails, which uses the
 * views and animation stored here.
 */
package com.quanerex.android.mldashboard.presentation.common.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.quanerex.android.charts.PieChart;
import com.quanerex.android.charts.component.CompactLegend;
import com.quanerex.android.charts.config.PieChartConfiguration;
import com.quanerex.android.charts.data.PieData;
import com.quanerex.android.mldashboard.MldashboardResources;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.card.chart.ChartCard;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.card.chart.ChartDetail;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.mapper.PieChartMapper;

import java.util.List;

/**
 * <p>
 * Base PieChart component
 * </p>
 */
public class PieChartBaseComponent extends Component
{
    /**
     * PieChart
     */
    private PieChart pieChart;
    /**
     * CompactLegend
     */
    private CompactLegend compactLegend;
    /**
     * Root view
     */
    private View view;
    /**
     * Fade in animation
     */
    private Animation fadeInAnimation;

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(ViewGroup container)
    {
        view = LayoutInflater.from(container.getContext()).inflate(
                MldashboardResources.LayoutRes.mldashboard_default_component_piechart, container, false);
        // Loaded once and reused by every setDetails call.
        fadeInAnimation = AnimationUtils.loadAnimation(view.getContext(),
                MldashboardResources.AnimRes.mldashboard_fade_in_anim_large);
        compactLegend = (CompactLegend) view.findViewById(MldashboardResources.IdRes.mldashboard_compact_legend);
        pieChart = (PieChart) view.findViewById(MldashboardResources.IdRes.mldashboard_piechart);

        //Initialize chart in skeleton mode and the hidden compact legend
        int chartSkeletonColor = pieChart.getResources().getColor(
                MldashboardResources.ColorResources.mldashboard_skeleton_chart_color);
        pieChart.setConfiguration(PieChartMapper.getSkeletonConfiguration(chartSkeletonColor));
        pieChart.setData(PieChartMapper.getSkeletonData());
        compactLegend.setValueKey("value");
        compactLegend.setChart(pieChart);
        // The legend stays hidden while the skeleton is shown; setDetails makes it visible.
        compactLegend.setVisibility(View.GONE);

        return view;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public View getView()
    {
        return view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDetails(ChartCard chartCard)
    {
        // The component id picks the chart detail used for colors and the data that PieChartMapper
        // maps.
        int index = getId();

        // Card palette colors
        List<String> colorsReferences = chartCard.getColorsReferences();

        // Chart palette colors
        List<ChartDetail> chartDetails = chartCard.getCharts();
        // The chart palette is used only when the detail at this index has a non-empty color list;
        // otherwise the card palette stays.
        if (chartDetails != null && index < chartDetails.size() &&
                chartDetails.get(index).getColorsReferences() != null &&
                !chartDetails.get(index).getColorsReferences().isEmpty())
        {
            colorsReferences = chartDetails.get(index).getColorsReferences();
        }

        // Set the configuration and data
        PieChartConfiguration configuration = PieChartMapper.mapCardConfiguration(colorsReferences.toArray(new String[0]));
        // A zero hole radius draws a solid pie with no centre hole, and entry labels are not drawn
        // on the slices.
        configuration.setHoleRadius(0f);
        configuration.setDrawEntryLabels(false);
        pieChart.setConfiguration(configuration);
        PieData pieData = PieChartMapper.mapData(index, chartCard);
        pieChart.setData(pieData);
        pieChart.notifyDataChanged();

        // Set compact legend
        compactLegend.setValueKey("value");
        // The legend is rebound after the new data is set, so it reads the current entries.
        compactLegend.setChart(pieChart);
        // The animation starts before the legend becomes visible, and each setDetails call replays
        // it.
        compactLegend.startAnimation(fadeInAnimation);
        compactLegend.setVisibility(View.VISIBLE);
    }


}

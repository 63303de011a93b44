/*
 * Builds a line-chart card view. onCreateView inflates the layout and draws placeholder skeleton
 * data. setDetails then replaces that with the configuration, data, delta tooltip and dashed
 * average lines mapped from a ChartCard, with the component id choosing which chart and data set
 * are used. After each data change, updateChartBounds pads the Y range and the ChartInfo header is
 * rebound to the chart with the same keys. onCreateView must run first because every other method
 * uses the views it stores, and the delta capsule click handler reads the card kept by the latest
 * setDetails call.
 */
package com.quanerex.android.mldashboard.presentation.common.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.charts.Axis;
import com.quanerex.android.charts.LineChart;
import com.quanerex.android.charts.LineStyle;
import com.quanerex.android.charts.component.ChartInfo;
import com.quanerex.android.charts.component.CapsuleDeltaListener;
import com.quanerex.android.charts.config.LineChartConfiguration;
import com.quanerex.android.charts.config.YAxisConfiguration;
import com.quanerex.android.charts.data.LimitLine;
import com.quanerex.android.charts.data.LineData;
import com.quanerex.android.charts.data.LineDataSet;
import com.quanerex.android.mldashboard.MldashboardResources;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.card.chart.ChartCard;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.card.chart.ChartDetail;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.mapper.LineChartMapper;
import com.quanerex.android.mldashboard.presentation.common.tracking.TrackDeltaTouchedEvent;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * <p>
 * Default LineChart component.
 * </p>
 */
public class LineChartComponent extends Component implements ICapsuleListener
{
    /**
     * Delta event
     */
    private ICapsuleListener.CapsuleEvent capsuleEvent;
    /**
     * ChartInfo
     */
    private ChartInfo chartInfo;
    /**
     * LineChart
     */
    private LineChart lineChart;
    /**
     * Chart card
     */
    private ChartCard chartCard;
    /**
     * Root view
     */
    private View view;


    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(ViewGroup container)
    {
        // Inflated with attachToRoot false, so the caller adds the returned view to the container
        // itself.
        view = LayoutInflater.from(container.getContext()).inflate(
                MldashboardResources.LayoutRes.mldashboard_default_component_linechart, container, false);
        chartInfo = (ChartInfo) view.findViewById(MldashboardResources.IdRes.mldashboard_chartinfo);
        lineChart = (LineChart) view.findViewById(MldashboardResources.IdRes.mldashboard_linechart);

        //Initialize chart and set skeleton mode
        int chartSkeletonColor = lineChart.getResources().getColor(
                MldashboardResources.ColorResources.mldashboard_skeleton_chart_color);
        // The skeleton configuration and data give the chart something to draw in the skeleton
        // color before real data arrives.
        lineChart.setConfiguration(LineChartMapper.getSkeletonConfiguration(chartSkeletonColor));
        lineChart.setData(LineChartMapper.getSkeletonData());
        // Bounds are computed here from the skeleton data, and again from the real data in
        // setDetails.
        updateChartBounds();
        setKeys(chartInfo);
        chartInfo.setChart(lineChart);
        chartInfo.setSkeletonModeEnable(true);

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
        // The component id is the index into both the card's chart details and the chart's data
        // sets.
        int index = getId();
        // Clears dashed lines left by an earlier setDetails call so repeated calls do not stack
        // them; it reads the chart's current data, so it must run before the new data is set.
        removeLimitLines(index);

        // Card palette colors
        List<String> colorsReferences = chartCard.getColorsReferences();

        // Chart palette colors if exists
        List<ChartDetail> chartDetails = chartCard.getCharts();
        // The chart's own palette wins only when a detail exists at this index with a non-empty
        // color list; otherwise the card palette stays. For example, with index 1, two details and
        // detail 1 holding one color, that single color is used.
        if (chartDetails != null && index < chartDetails.size() &&
                chartDetails.get(index).getColorsReferences() != null &&
                !chartDetails.get(index).getColorsReferences().isEmpty())
        {
            colorsReferences = chartDetails.get(index).getColorsReferences();
        }

        // Set the configuration and data
        LineChartConfiguration configuration = LineChartMapper.mapCardConfiguration(colorsReferences.toArray(new String[0]));
        lineChart.setConfiguration(configuration);
        LineData lineData = LineChartMapper.mapData(index, chartCard);
        lineChart.setData(lineData);
        lineChart.notifyDataChanged();

        // Without a delta, the earlier capsule event is kept, which is null if no delta has been
        // seen yet.
        if (chartCard.getDelta() != null)
        {
            capsuleEvent = new ICapsuleListener.CapsuleEvent(
                    chartCard.getDelta().getTooltip().getTitle(),
                    chartCard.getDelta().getTooltip().getValue());
        }


        // Set average lines
        if (chartCard.getCharts() != null && chartCard.getCharts().get(index).getMedia() != null)
        {
            // Counter i pairs the n-th media value with the data set at position n, so the first
            // value goes on data set 0 and the second on data set 1.
            int i = 0;
            for (float mediaValue : chartCard.getCharts().get(index).getMedia())
            {
                // The label is empty, so the dashed line only marks the value on the Y axis.
                LimitLine limitLine = new LimitLine(Axis.Y, mediaValue, "");
                limitLine.setLineStyle(LineStyle.DASHED);
                limitLine.setColor(lineChart.getContext().getResources().getColor(
                        MldashboardResources.ColorResources.mldashboard_grey));
                lineChart.getData().getDataSet(i).addLimitLine(limitLine);
                i++;
            }
        }

        // Update chart bounds and set chartInfo
        updateChartBounds();
        // The same key names are passed here as in onCreateView, so the header reads the real data
        // the same way it read the skeleton.
        setKeys(chartInfo);
        chartInfo.setChart(lineChart);
        // Skeleton mode is turned off only after the chart is rebound, so the header switches
        // straight to the new data.
        chartInfo.setSkeletonModeEnable(false);
        // Stored last; the delta click handler reads the chart and tab ids from this card.
        this.chartCard = chartCard;
    }

    /**
     * Remove the limit lines from the dataSet.
     * @param index Index of the dataSet
     */
    private void removeLimitLines(int index)
    {
        // The data set is cast to LineDataSet to reach its limit lines; a null list means there is
        // nothing to remove.
        List<LimitLine> limitLineList =
                ((LineDataSet) lineChart.getData().getDataSet(index)).getLimitLines();
        if (limitLineList == null)
            return;

        for (LimitLine limitLine : limitLineList)
        {
            lineChart.getData().getDataSet(index).removeLimitLine(limitLine);
        }
        // Redraws the chart so the removed lines disappear.
        lineChart.invalidate();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDeltaCapsuleListener(final ICapsuleListener capsuleListener)
    {
        // Wraps the caller's listener. A click first posts a tracking event on the default
        // EventBus and then forwards the stored capsule event, while a release is passed straight
        // through.
        chartInfo.setDeltaCapsuleListener(new CapsuleDeltaListener()
        {
            @Override
            public void setOnCapsuleDeltaClickListener()
            {
                // Uses the card from the latest setDetails call, so setDetails must have run
                // before the capsule is clicked.
                EventBus.getDefault().post(new TrackDeltaTouchedEvent("home", chartCard.getChartId(), chartCard.getTabId()));
                capsuleListener.onDeltaCapsuleClick(capsuleEvent);
            }

            @Override
            public void setOnCapsuleDeltaReleaseClickListener()
            {
                capsuleListener.onDeltaCapsuleReleaseClick();
            }
        });
    }


    /**
     * Update the chart bounds (useful when changing the data).
     */
    private void updateChartBounds()
    {
        // Pads the Y range by 10% of its span on each side. For a max of 100 and a min of 20, the
        // gap is 8, giving a range of 12 to 108; equal max and min give no padding.
        LineData data = lineChart.getData();
        YAxisConfiguration yAxisConfiguration = lineChart.getConfiguration().getYAxisConfiguration();
        float maxY = data.getYMax();
        float minY = data.getYMin();
        float gapValue = (maxY - minY) * 0.1f;
        yAxisConfiguration.setMaximum(maxY + gapValue);
        yAxisConfiguration.setMinimum(minY - gapValue);
        yAxisConfiguration.setEnabled(false);
        lineChart.invalidate();
    }


    /**
     * Set the keys from the chart info.
     * @param chartInfo ChartInfo with the information
     */
    private void setKeys(ChartInfo chartInfo)
    {
        // The second key is passed as null; the rest name the value and the delta capsule fields.
        chartInfo.setKeys("value", null, "delta_value", "delta_direction", "delta_color",
                    "delta_arrow_color", "delta_value_color", "delta_capsule_size");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDeltaCapsuleClick(CapsuleEvent event)
    {
        // Implemented if override capsuleListener
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDeltaCapsuleReleaseClick()
    {
        // Implemented if override capsuleListener
    }
}

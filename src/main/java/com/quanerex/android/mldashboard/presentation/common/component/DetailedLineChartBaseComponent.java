/*
 * Builds a detailed line chart card from a CardDetail. onCreateView must run first: it records
 * whether the device is a tablet, and subclasses assign view and lineChart in their own
 * onCreateView. setDetails then maps a chart configuration from the card's colors and lets
 * setupAxis style both axes with tablet or phone label counts and a y value formatter. It applies
 * the data, pads the y-axis bounds in updateChartBounds, adds dashed lines at the card's media
 * values and dotted grid lines, renders, and attaches listeners. The gesture wrapper forwards
 * start, long press and end to an optional outside listener, adding vibration and selection
 * clearing.
 */
package com.quanerex.android.mldashboard.presentation.common.component;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.charts.Axis;
import com.quanerex.android.charts.LineChart;
import com.quanerex.android.charts.LineStyle;
import com.quanerex.android.charts.config.DefaultValueFormatter;
import com.quanerex.android.charts.config.LargeValueFormatter;
import com.quanerex.android.charts.config.LineChartConfiguration;
import com.quanerex.android.charts.config.XAxisConfiguration;
import com.quanerex.android.charts.config.YAxisConfiguration;
import com.quanerex.android.charts.data.ChartData;
import com.quanerex.android.charts.data.LimitLine;
import com.quanerex.android.charts.listener.ChartDataSet;
import com.quanerex.android.charts.listener.ChartGesture;
import com.quanerex.android.charts.listener.ChartGestureAdapter;
import com.quanerex.android.charts.listener.ChartGestureListener;
import com.quanerex.android.charts.listener.ChartSelection;
import com.quanerex.android.charts.listener.ValueSelectedListener;
import com.quanerex.android.mldashboard.MldashboardResources;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.CardDetail;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.LineChartData;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.mapper.LineChartMapper;
import com.quanerex.android.mldashboard.presentation.common.utils.UIUtils;

import java.util.List;

/**
 * Has no layout of its own: view and lineChart stay null until a subclass sets them in
 * onCreateView, and setDetails dereferences both.
 */
public class DetailedLineChartBaseComponent extends Component {

    /**
     * Line chart properties
     */
    private static final int LINE_CHART_LEFT_OFFSET = 48;
    private static final int LINE_CHART_RIGHT_OFFSET = 25;
    /**
     * The four offsets reach setOffsets in top, left, bottom, right order.
     */
    private static final int LINE_CHART_TOP_OFFSET = 0;
    private static final int LINE_CHART_BOTTOM_OFFSET = 4;
    private static final float TEXT_SIZE = 12f;
    private static final int X_AXIS_LABEL_OFFSET = 12;
    /**
     * Used only on phones; tablets take the x label count from the longest data series instead.
     */
    private static final int X_AXIS_LABEL_COUNT = 4;
    /**
     * Phone y label count; addLimitLines draws one dotted line fewer than the label count, so
     * phones get 2 and tablets (Y_AXIS_SIZE) get 5.
     */
    private static final int Y_LABEL_COUNT = 3;
    private static final int Y_AXIS_SIZE = 6;
    private static final int Y_AXIS_LABEL_OFFSET = -48;
    private static final int CIRCLE_RADIUS = 4;
    private static final float CIRCLE_HOLE_RADIUS = 0.5f;

    /**
     * Margin proportion between highest/lowest value and line chart borders.
     */
    private static final float MARGIN_PROPORTION = 0.075f;

    /**
     * Assigned by subclasses; setupAxis and addLimitLines read colors through it, so it must be
     * set before setDetails.
     */
    protected View view;

    protected LineChart lineChart;

    /**
     * Set at the start of setDetails because setupAxis and getXMaxLabelCount read the card's data,
     * currency symbol and decimal separator from it.
     */
    protected CardDetail cardDetail;

    /**
     * Read from a bool resource in onCreateView and false until then, so setupAxis uses phone
     * settings if onCreateView has not run.
     */
    private boolean isTablet;

    /**
     * Optional outside listener; while null, gestures get only the built-in vibration and
     * selection clearing.
     */
    private ChartGestureListener gestureListener;

    @Override
    public View onCreateView(final ViewGroup parent) {
        final Resources resources = parent.getResources();
        isTablet = resources.getBoolean(MldashboardResources.BoolResources.mldashboard_isTablet);
        // Returns the field as it stands; subclasses call this before inflating, ignore the result
        // and return their own view.
        return view;
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * Sets the gesture listener.
     *
     * @param gestureListener Listener of gesture type.
     */
    @Override
    public void setOnGestureListener(final ChartGestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    /**
     * Sets the details for the line chart.
     *
     * @param cardDetail line chart card.
     */
    @Override
    public void setDetails(final CardDetail cardDetail) {

        this.cardDetail = cardDetail;

        LineChartConfiguration chartConfiguration = LineChartMapper.mapDetailConfiguration(cardDetail.getLineChart().getColorsReferences().toArray(new String[0]));
        chartConfiguration.setFillEnabled(true);
        chartConfiguration.setHighlightEnabled(true);
        chartConfiguration.setDrawValuesEnabled(false);
        chartConfiguration.setDrawCircles(true);
        chartConfiguration.setOffsets(LINE_CHART_TOP_OFFSET, LINE_CHART_LEFT_OFFSET, LINE_CHART_BOTTOM_OFFSET, LINE_CHART_RIGHT_OFFSET);

        // The axes are styled on the configuration before it is handed to the chart; setupAxis
        // needs cardDetail, view and lineChart already set.
        final YAxisConfiguration yConfiguration = setupAxis(chartConfiguration);

        lineChart.setConfiguration(chartConfiguration);

        final LineChartData chartData = cardDetail.getLineChart();
        ChartData data = LineChartMapper.mapData(cardDetail);
        lineChart.setData(data);

        // Runs after setData because the padded bounds come from the y range of the data just set.
        updateChartBounds();

        //Set medias.
        if (chartData.getMedia() != null) {
            int i = 0;
            // The i-th media value goes to the i-th data set and takes color index 0 of that data
            // set's colors, so this expects at least as many data sets as media values.
            for (float media : chartData.getMedia()) {

                LimitLine ll = new LimitLine(Axis.Y, media, "");
                ll.setLineStyle(LineStyle.DASHED);
                ll.setColor(chartConfiguration.getDataSetColors(i).getColor(0));
                lineChart.getData().getDataSet(i).addLimitLine(ll);
                i++;
            }
        }
        // Spaces dotted lines between the minimum and maximum held by yConfiguration, after the
        // media lines are added.
        addLimitLines(yConfiguration);
        lineChart.render();
        // This local wraps the gestureListener field rather than being it: the wrapper is attached
        // to the chart and calls the field's listener.
        ChartGestureListener gestureListener = getGestureListener();
        lineChart.setOnChartGestureListener(gestureListener);

        ValueSelectedListener valueSelectedListener = getValueSelectedListener();
        lineChart.setOnValueSelectedListener(valueSelectedListener);

    }

    /**
     * Default selection behavior: vibrate on a selected value and do nothing when the selection is
     * cleared.
     */
    private ValueSelectedListener getValueSelectedListener() {
        return new ValueSelectedListener() {

            @Override
            public void onValueSelected(ChartDataSet chartDataSet) {
                UIUtils.vibrate(lineChart.getContext());
            }

            @Override
            public void onNothingSelected(ChartSelection chartSelection) {
                // nothing
            }
        };
    }

    private ChartGestureListener getGestureListener() {
        return new ChartGestureAdapter() {
            @Override
            public void onChartGestureStart(final ChartGesture chartGesture) {
                if (gestureListener != null) {
                    gestureListener.onChartGestureStart(chartGesture);
                }
            }


            @Override
            public void onChartLongPressed(final ChartGesture chartGesture) {
                UIUtils.vibrate(lineChart.getContext());

                if (gestureListener != null) {
                    gestureListener.onChartLongPressed(chartGesture);
                }
            }

            @Override
            public void onChartGestureEnd(final ChartGesture chartGesture) {
                // Clears the selection before forwarding, so a highlight made during the gesture
                // does not stay after it ends.
                lineChart.clearSelection();
                if (gestureListener != null) {
                    gestureListener.onChartGestureEnd(chartGesture);
                }
            }
        };
    }

    /**
     * Phones get 3 y labels, 4 x labels and a solid highlight; tablets get 6 y labels, one x label
     * per point of the longest series, a dashed 0.5-wide highlight and 4-wide lines. Returns the y
     * configuration so setDetails can pass it to addLimitLines.
     */
    private YAxisConfiguration setupAxis(final LineChartConfiguration chartConfiguration) {

        final int yLabelCount;
        final int maxXlabel;
        if (isTablet) {
            yLabelCount = Y_AXIS_SIZE;
            maxXlabel = getXMaxLabelCount();
            chartConfiguration.setDashedHighlight(true);
            chartConfiguration.setLineWidth(4f);
            chartConfiguration.setHighlightWidth(0.5f);
        } else {
            yLabelCount = Y_LABEL_COUNT;
            maxXlabel = X_AXIS_LABEL_COUNT;
            chartConfiguration.setDashedHighlight(false);
        }

        // The font is loaded from the application assets on every call, and the same typeface is
        // shared by both axes.
        final Typeface tf = Typeface.createFromAsset(lineChart.getContext().getApplicationContext().getAssets(),
                "fonts/ProximaNova-Regular.otf");

        final XAxisConfiguration xAxisConfiguration = chartConfiguration.getXAxisConfiguration();

        xAxisConfiguration.setPosition(XAxisConfiguration.Position.BOTTOM);
        xAxisConfiguration.setGridColor(view.getContext().getResources().getColor(MldashboardResources.ColorResources.mldashboard_grey_light));
        xAxisConfiguration.setGridLineWidth(1f);
        xAxisConfiguration.setLabelCount(maxXlabel);
        xAxisConfiguration.setDrawGridLines(true);
        xAxisConfiguration.setTextSize(TEXT_SIZE);
        xAxisConfiguration.setTypeface(tf);
        xAxisConfiguration.setTextColor(getView().getContext().getResources().getColor(MldashboardResources.ColorResources.mldashboard_text_gray));
        xAxisConfiguration.setLabelOffset(X_AXIS_LABEL_OFFSET);
        xAxisConfiguration.setDrawLabels(true);
        xAxisConfiguration.setDrawAxisLine(false);
        xAxisConfiguration.setValueFormatter(new DefaultValueFormatter());

        final YAxisConfiguration yAxisConfiguration = chartConfiguration.getYAxisConfiguration();
        yAxisConfiguration.setDrawAxisLine(false);
        yAxisConfiguration.setDrawGridLines(false);
        yAxisConfiguration.setPosition(YAxisConfiguration.Position.LEFT);
        yAxisConfiguration.setLabelCount(yLabelCount);
        yAxisConfiguration.setTextSize(TEXT_SIZE);
        yAxisConfiguration.setTypeface(tf);
        yAxisConfiguration.setLabelOffset(Y_AXIS_LABEL_OFFSET);
        yAxisConfiguration.setLabelPosition(YAxisConfiguration.LabelPosition.INSIDE_CHART);
        yAxisConfiguration.setTextColor(getView().getContext().getResources().getColor(MldashboardResources.ColorResources.mldashboard_text_gray));
        yAxisConfiguration.setDrawLabels(true);

        LargeValueFormatter largeValueFormatter = new LargeValueFormatter();

        // Without a currency symbol values are plain decimals with 0 to 1 fraction digits;
        // otherwise the currency style is used with the symbol set below.
        if (cardDetail.getCurrencySymbol() == null) {
            largeValueFormatter.setStyle(LargeValueFormatter.Style.DECIMAL);
            largeValueFormatter.setMinimumFractionDigits(0);
            largeValueFormatter.setMaximumFractionDigits(1);
        } else {
            largeValueFormatter.setStyle(LargeValueFormatter.Style.CURRENCY);
        }

        largeValueFormatter.setRanges(LineChartMapper.mapAbbreviation(cardDetail));
        // Only the first character of the card's decimal separator is used.
        largeValueFormatter.setDecimalSeparator(cardDetail.getDecimalSeparator().charAt(0));
        largeValueFormatter.setCurrencySymbol(cardDetail.getCurrencySymbol());

        yAxisConfiguration.setValueFormatter(largeValueFormatter);

        return yAxisConfiguration;
    }

    /**
     * Returns the length of the longest series, or 0 when the card has no line chart or its data
     * list is empty. For example, series of 7, 12 and 9 points give 12.
     */
    private int getXMaxLabelCount() {
        int xMaxLabelCount = 0;
        final LineChartData linechart = cardDetail.getLineChart();
        if (linechart != null && !cardDetail.getLineChart().getData().isEmpty()) {
            final List<List<Float>> data = cardDetail.getLineChart().getData();
            for (final List<Float> datum : data) {
                if (xMaxLabelCount <= datum.size()) {
                    xMaxLabelCount = datum.size();
                }
            }
        }
        return xMaxLabelCount;
    }

    private void addLimitLines(final YAxisConfiguration yAxisConfiguration) {
        for (int i = 1; i < yAxisConfiguration.getLabelCount(); i++) {
            float range = yAxisConfiguration.getMaximum() - yAxisConfiguration.getMinimum();
            float labelPosition = range * i;
            // Line i sits at minimum + range * i / (count - 1). With 3 labels, minimum 0 and
            // maximum 100: i=1 gives 50 and i=2 gives 100; no line is drawn at the minimum, and a
            // count of 1 draws none.
            float labelProportionalPosition = labelPosition / (yAxisConfiguration.getLabelCount() - 1);
            float value = yAxisConfiguration.getMinimum() + labelProportionalPosition;
            final LimitLine limitLine = new LimitLine(Axis.Y, value, "");
            limitLine.setLineStyle(LineStyle.DOTTED);
            limitLine.setColor(getView().getContext().getResources().getColor(MldashboardResources.ColorResources.mldashboard_grey_medium));
            // Every grid line is attached to data set 0, whatever the number of data sets.
            lineChart.getData().getDataSet(0).addLimitLine(limitLine);
        }
        lineChart.invalidate();

    }

    private void updateChartBounds() {

        final ChartData chartData = lineChart.getData();
        final YAxisConfiguration yAxis = lineChart.getConfiguration().getYAxisConfiguration();

        final float chartMaximum = chartData.getYMax();
        final float chartMinimum = chartData.getYMin();

        // The margin is 7.5% of the gap between the absolute extremes. For example, maximum 200
        // and minimum 40 give margin 160 * 0.075 = 12, so the axis runs from 28 to 212.
        final float margin = (Math.abs(chartMaximum) - Math.abs(chartMinimum)) * MARGIN_PROPORTION;

        // A maximum within 0.01 of zero becomes 1 instead of padding.
        yAxis.setMaximum(Math.abs(chartMaximum) < 0.01f ? 1 : chartMaximum + margin);
        // The minimum snaps to 0 when it is near zero or when padding would push it below 0.01;
        // for example, minimum 5 with margin 14.625 gives 0, not -9.625.
        yAxis.setMinimum(Math.abs(chartMinimum) < 0.01f || (chartMinimum - margin) < 0.01f ? 0 : chartMinimum - margin);
        yAxis.setEnabled(false);

        lineChart.invalidate();
    }

}

/*
 * Builds a vertical list of legend rows from the bound chart and discards and rebuilds every row
 * on each refresh. For a PieChart it makes one row per entry of the selected data set, tinted with
 * that entry's color; for any other chart it makes one row per data set, tinted with that data
 * set's first configured color. Each row shows a title and up to three metric values found by the
 * keys from setKeys. Key setters, binding, reset and skeleton toggles all rebuild the rows, while
 * data updates only rewrite the value texts of the existing rows.
 */
package com.quanerex.android.charts.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v4.widget.ImageViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.charts.PieChart;
import com.quanerex.android.charts.R;
import com.quanerex.android.charts.model.ChartDataSet;
import com.quanerex.android.charts.utils.ShimmerLayout;

public class CompactLegend extends LegendView {

    /**
     * Cached once so that each refresh can inflate rows without fetching it again.
     */
    private LayoutInflater inflater;
    private String valueKey;
    private String extraLeftValueKey;
    private String extraRightValueKey;

    public CompactLegend(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        inflater = LayoutInflater.from(context);
        // In skeleton mode the row loops replace this with each row's own shimmer layout, so after
        // a refresh it holds the last row's layout.
        shimmerLayout = (ShimmerLayout) findViewById(R.id.charts_shimmer_layout);
    }

    @Override
    protected void bindChart() {
        super.bindChart();
        // Rows are built as soon as a chart is bound, so they exist before onDataUpdated looks
        // them up by child index.
        refresh();
    }

    @Override
    protected void onReset() {
        // Reset rebuilds the rows from the chart's current metrics, dropping any texts written by
        // onDataUpdated.
        refresh();
    }

    @Override
    protected void onDataUpdated(ChartDataSet chartDataSet) {
        // Row i is taken to be child i, and entry i of the update picks which entry index of data
        // set i to read.
        for (int i = 0; i < chart.getData().getDataSets().size(); i++) {
            TextView valueView = (TextView) getChildAt(i).findViewById(R.id.text_additional_info_0);
            TextView extraLeftValueView = (TextView) getChildAt(i).findViewById(R.id.text_additional_info_1);
            TextView extraRightValueView = (TextView) getChildAt(i).findViewById(R.id.text_additional_info_2);

            // For example, if the update's second entry has index 5, the second row shows the
            // metrics of entry 5 in data set 1.
            int dataSetEntryIndex = chartDataSet.getEntries().get(i).getIndex();

            String value = chart.getData().getMetricValue(i, dataSetEntryIndex, valueKey);
            // A null metric is shown as an empty string; the visibility set by the last refresh is
            // left as it is, so a hidden extra stays hidden.
            valueView.setText(value == null ? "" : chart.getData().getMetricValue(i, dataSetEntryIndex, valueKey));

            String extraLeftValue = chart.getData().getMetricValue(i, dataSetEntryIndex, extraLeftValueKey);
            extraLeftValueView.setText(extraLeftValue == null ? "" : chart.getData().getMetricValue(i, dataSetEntryIndex, extraLeftValueKey));

            String extraRightValue = chart.getData().getMetricValue(i, dataSetEntryIndex, extraRightValueKey);
            extraRightValueView.setText(extraRightValue == null ? "" : chart.getData().getMetricValue(i, dataSetEntryIndex, extraRightValueKey));
        }
    }

    /**
     * Set the keys of the ChartMetrics that are used to get the values shown in each row
     *
     * @param keys  the key to get the metrics from the ChartData: [0] value key, [1] extra left
     *              value key, [2] extra right value key
     */
    public void setKeys(String... keys) {

        // A null or short array leaves the missing keys null; for example setKeys("v") sets only
        // the value key, and both extras are then hidden on refresh.
        valueKey = (keys != null && keys.length > 0) ? keys[0] : null;
        extraLeftValueKey = (keys != null && keys.length > 1) ? keys[1] : null;
        extraRightValueKey = (keys != null && keys.length > 2) ? keys[2] : null;

        refresh();
    }

    @Override
    public void setSkeletonModeEnable(boolean enabled) {
        super.setSkeletonModeEnable(enabled);
        refresh();
    }

    @Override
    protected void refresh() {
        // Old rows are removed first so that repeated refreshes do not stack rows.
        removeAllViews();

        // With no chart or no data the legend is hidden and left with no rows.
        if(chart == null || chart.getData() == null) {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);
        // A pie chart lists the entries of one data set; any other chart lists its data sets.
        if (chart instanceof PieChart) addPieRows();
        else addCompactRows();
    }

    private void addCompactRows() {
        for (int i = 0; i < chart.getData().getDataSets().size(); i++) {

            View row = inflater.inflate(R.layout.charts_legend_compact_row, this, false);

            ImageView bullet = (ImageView) row.findViewById(R.id.image_bullet);
            TextView titleView = (TextView) row.findViewById(R.id.text_title);
            TextView valueView = (TextView) row.findViewById(R.id.text_additional_info_0);
            TextView extraLeftView = (TextView) row.findViewById(R.id.text_additional_info_1);
            TextView extraRightView = (TextView) row.findViewById(R.id.text_additional_info_2);

            // The bullet uses the first color in the data set's configuration, or black when that
            // color is null.
            ImageViewCompat.setImageTintList(bullet, ColorStateList.valueOf(
                    chart.getConfiguration().getDataSetConfiguration(i).getColors().get(0) == null ? Color.BLACK :
                            chart.getConfiguration().getDataSetConfiguration(i).getColors().get(0)));
            titleView.setText(chart.getData().getDataSet(i).getName());
            // Without an entry index this is the metric for the data set as a whole.
            valueView.setText(chart.getData().getMetricValue(i, valueKey));

            String extraLeft = chart.getData().getMetricValue(i, extraLeftValueKey);
            // An extra is shown only when it is neither null nor empty; otherwise its view is
            // GONE.
            if (extraLeft != null && !extraLeft.isEmpty()) extraLeftView.setText(extraLeft);
            else extraLeftView.setVisibility(GONE);

            String extraRight = chart.getData().getMetricValue(i, extraRightValueKey);
            if (extraRight != null && !extraRight.isEmpty()) extraRightView.setText(extraRight);
            else extraRightView.setVisibility(GONE);

            // The title turns gray only when both extras are null; empty strings hide the extras
            // but keep the title's default color.
            if (extraLeft == null && extraRight == null) {
                titleView.setTextColor(getResources().getColor(R.color.charts_grey2));
            }

            // Each row is added before skeleton styling, so that styling changes views that are
            // already attached.
            addView(row);

            // Skeleton rows tint the bullet and fill every text with the skeleton color, with the
            // text at zero alpha; the shimmer is started or stopped once per row.
            if (isSkeletonModeEnable()) {
                shimmerLayout = (ShimmerLayout) row.findViewById(R.id.charts_shimmer_layout);
                ImageViewCompat.setImageTintList(bullet, ColorStateList.valueOf(getSkeletonColor()));
                titleView.setBackgroundColor(getSkeletonColor());
                titleView.setTextColor(titleView.getTextColors().withAlpha(0));
                valueView.setBackgroundColor(getSkeletonColor());
                valueView.setTextColor(valueView.getTextColors().withAlpha(0));
                extraLeftView.setBackgroundColor(getSkeletonColor());
                extraLeftView.setTextColor(extraLeftView.getTextColors().withAlpha(0));
                extraRightView.setBackgroundColor(getSkeletonColor());
                extraRightView.setTextColor(extraRightView.getTextColors().withAlpha(0));
                startShimmer();
            } else stopShimmer();
        }
    }

    private void addPieRows() {
        // One row per entry of the data set at dataSetIndex; other data sets are not listed.
        for (int i = 0; i < chart.getData().getDataSet(dataSetIndex).getEntries().size(); i++) {

            View row = inflater.inflate(R.layout.charts_legend_compact_row, this, false);

            ImageView bullet = (ImageView) row.findViewById(R.id.image_bullet);
            TextView titleView = (TextView) row.findViewById(R.id.text_title);
            TextView valueView = (TextView) row.findViewById(R.id.text_additional_info_0);
            TextView extraLeftView = (TextView) row.findViewById(R.id.text_additional_info_1);
            TextView extraRightView = (TextView) row.findViewById(R.id.text_additional_info_2);

            // Each entry gets its own color by index from the data set configuration, not the
            // first color as in compact rows.
            ImageViewCompat.setImageTintList(bullet, ColorStateList.valueOf(chart.getConfiguration().getDataSetConfiguration(dataSetIndex).getColor(i)));
            titleView.setText(chart.getData().getDataSet(dataSetIndex).getEntry(i).getLabel());
            // Metrics are read per entry (data set, entry index), unlike compact rows, which read
            // them per data set.
            valueView.setText(chart.getData().getMetricValue(dataSetIndex, i, valueKey));

            String extraLeft = chart.getData().getMetricValue(dataSetIndex, i, extraLeftValueKey);
            if (extraLeft != null && !extraLeft.isEmpty()) extraLeftView.setText(extraLeft);
            else extraLeftView.setVisibility(GONE);

            String extraRight = chart.getData().getMetricValue(dataSetIndex, i, extraRightValueKey);
            if (extraRight != null && !extraRight.isEmpty()) extraRightView.setText(extraRight);
            else extraRightView.setVisibility(GONE);

            if (extraLeft == null && extraRight == null) {
                // Pie rows use charts_grey here, while compact rows use charts_grey2.
                titleView.setTextColor(getResources().getColor(R.color.charts_grey));
            }

            addView(row);

            if (isSkeletonModeEnable()) {
                shimmerLayout = (ShimmerLayout) row.findViewById(R.id.charts_shimmer_layout);
                ImageViewCompat.setImageTintList(bullet, ColorStateList.valueOf(getSkeletonColor()));
                titleView.setBackgroundColor(getSkeletonColor());
                titleView.setTextColor(titleView.getTextColors().withAlpha(0));
                valueView.setBackgroundColor(getSkeletonColor());
                valueView.setTextColor(valueView.getTextColors().withAlpha(0));
                extraLeftView.setBackgroundColor(getSkeletonColor());
                extraLeftView.setTextColor(extraLeftView.getTextColors().withAlpha(0));
                extraRightView.setBackgroundColor(getSkeletonColor());
                extraRightView.setTextColor(extraRightView.getTextColors().withAlpha(0));
                startShimmer();
            } else stopShimmer();
        }
    }

    public void setValueKey(String valueKey) {
        // Each single-key setter rebuilds all rows right away, so changing all three keys this way
        // rebuilds three times where setKeys rebuilds once.
        this.valueKey = valueKey;
        refresh();
    }

    public void setExtraLeftValueKey(String extraLeftValueKey) {
        this.extraLeftValueKey = extraLeftValueKey;
        refresh();
    }

    public void setExtraRightValueKey(String extraRightValueKey) {
        this.extraRightValueKey = extraRightValueKey;
        refresh();
    }
}

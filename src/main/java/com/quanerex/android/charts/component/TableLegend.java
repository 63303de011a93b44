package com.quanerex.android.charts.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.widget.ImageViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.charts.PieChart;
import com.quanerex.android.charts.R;
import com.quanerex.android.charts.highlight.ChartDataSet;
import com.quanerex.android.charts.data.AdditionalInfo;
import com.quanerex.android.charts.utils.ShimmerLayout;

import java.util.HashMap;

/**
 * {@link LegendView} widget based on a table representation.
 */
public class TableLegend extends LegendView {

    /**
     * Table header.
     */
    private AdditionalInfo headers;

    /**
     * Container of all legends.
     */
    private LinearLayout legendsContainer;

    /**
     * Container of header.
     */
    private LinearLayout headerContainer;

    /**
     * Key to find the value info in the chart data object.
     */
    private String valueKey;

    /**
     * Key to find the left extra value info in the chart data object.
     */
    private String extraLeftKey;

    /**
     * Key to find the right extra value info in the chart data object.
     */
    private String extraRightKey;

    /**
     * Map with text gravities.
     */
    private HashMap<String, Integer> gravities;

    /**
     * Inflater object to create layouts based on xml.
     */
    private LayoutInflater layoutInflater;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onReset() {
        // Not implemented
    }

    /**
     * Child views are built right away, so the containers exist before any setter calls refresh().
     */
    public TableLegend(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    /**
     * Initializes the layout.
     *
     * @param context Context instance.
     */
    private void init(final Context context) {
        setOrientation(VERTICAL);
        layoutInflater = LayoutInflater.from(context);
        // The table layout is attached to this view first. The findViewById lookups below depend
        // on it and would return null if run before it.
        inflate(context, R.layout.charts_legend_table, this);
        gravities = new HashMap<>();
        headerContainer = (LinearLayout) findViewById(R.id.container_header);
        legendsContainer = (LinearLayout) findViewById(R.id.container_legends);
        // The shimmer view goes into the inherited field, so startShimmerAnimation and
        // stopShimmerAnimation have a target.
        shimmerLayout = (ShimmerLayout) findViewById(R.id.charts_shimmer_layout);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDataChanged() {
        super.onDataChanged();
        // New data rebuilds both the header and the rows.
        refresh();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void bindData(final ChartDataSet configuration) {

        // Rows are updated in place, not rebuilt. Row i must belong to data set i, and the
        // selected entries must have at least one item per data set. getChildAt returns null when
        // there are fewer rows than data sets.
        for (int i = 0; i < chart.getData().getDataSets().size(); i++) {
            final View row = legendsContainer.getChildAt(i);
            final TextView valueTextView = (TextView) row.findViewById(R.id.text_additional_info_0);
            final TextView extraLeftTextView = (TextView) row.findViewById(R.id.text_additional_info_1);
            final TextView extraRightTextView = (TextView) row.findViewById(R.id.text_additional_info_2);
            final int entryPosition = configuration.getSelectedEntries().get(i).getPosition();

            String value = chart.getData().getEntryInfo(i, entryPosition, valueKey);
            // Missing entry info shows as empty text.
            value = value == null ? "" : chart.getData().getEntryInfo(i, entryPosition, valueKey);
            valueTextView.setText(value);

            extraLeftTextView.setText(chart.getData().getEntryInfo(i, entryPosition, extraLeftKey) == null ? "" : chart
                .getData().getEntryInfo(i, entryPosition, extraLeftKey));

            String extraRight = chart.getData().getEntryInfo(i, entryPosition, extraRightKey) == null ? "" : chart
                .getData().getEntryInfo(i, entryPosition, extraRightKey);
            extraRightTextView.setText(extraRight);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDataUpdated() {
        super.onDataUpdated();
        // Only the rows are rebuilt here; the header is left as it is.
        refreshLegends();
    }

    /**
     * Adds the keys to search the values in the chart data object.
     *
     * @param keys    Keys in the chart data.
     */
    public void setKeys(final String... keys) {
        // Keys map by position: value, extra left, extra right. Missing keys become null. For
        // example, setKeys("a") sets only the value key, and applyVisibility then hides both extra
        // columns.
        this.valueKey = (keys != null && keys.length >0) ? keys[0] : null;
        this.extraLeftKey = (keys != null && keys.length >1) ? keys[1] : null;
        this.extraRightKey = (keys != null && keys.length >2) ? keys[2] : null;

        refresh();
    }

    @Override
    public void setSkeletonModeEnable(final boolean enable) {
        // Skeleton colors are applied only while views are built, so switching mode needs a full
        // rebuild.
        super.setSkeletonModeEnable(enable);
        refresh();
    }

    /**
     * Adds the key to search the value in the chart data object.
     *
     * @param key Key in the chart data.
     */
    public void setValueKey(final String key) {
        this.valueKey = key;

        refresh();
    }

    /**
     * Adds the key to search the left extra value in the chart data object.
     *
     * @param key Key in the chart data.
     */
    public void setExtraLeftValueKey(final String key) {
        this.extraLeftKey = key;

        refresh();
    }

    /**
     * Adds the key to search the right extra value in the chart data object.
     *
     * @param key Key in the chart data.
     */
    public void setExtraRightValueKey(final String key) {
        this.extraRightKey = key;

        refresh();
    }

    /**
     * Return headers that is used to show info at the top of the table.
     *
     * @return the AdditionalInfo object that holds the headers values.
     */
    public AdditionalInfo getHeaders() {
        return headers;
    }

    /**
     * Setting headers that will be used to show info at the top of the table.
     *
     * @param headers to be used in the table.
     */
    public void setHeaders(final AdditionalInfo headers) {
        this.headers = headers;

        refresh();
    }

    @Override
    protected void refresh() {
        // Both steps start or stop the shimmer using the same skeleton flag. If there are no
        // headers and no chart data, both return early and the shimmer state stays as it was.
        refreshHeader();
        refreshLegends();
    }

    /**
     * Refreshes the header of the table.
     */
    private void refreshHeader() {
        // The old header is removed first, so setting null headers also clears what was shown.
        headerContainer.removeAllViews();

        if (headers == null) {
            headerContainer.setVisibility(GONE);
            return;
        } else {
            headerContainer.setVisibility(VISIBLE);
        }

        // The row is inflated without attaching it, so it gets the container's layout params. It
        // is added explicitly once its texts are set.
        final View row = layoutInflater.inflate(R.layout.charts_legend_table_header, headerContainer, false);

        final TextView valueTextView = (TextView) row.findViewById(R.id.text_additional_info_0);
        final TextView extraLeftTextView = (TextView) row.findViewById(R.id.text_additional_info_1);
        final TextView extraRightTextView = (TextView) row.findViewById(R.id.text_additional_info_2);

        // A key absent from the headers gives null text, and TextView shows that as empty.
        final String value = headers.containsKey(valueKey) ? headers.get(valueKey) : null;
        valueTextView.setText(value);

        final String extraLeft = headers.containsKey(extraLeftKey) ? headers.get(extraLeftKey) : null;
        extraLeftTextView.setText(extraLeft);

        final String extraRight = headers.containsKey(extraRightKey) ? headers.get(extraRightKey) : null;
        extraRightTextView.setText(extraRight);

        applyGravities(valueTextView, extraLeftTextView, extraRightTextView);
        applyVisibility(extraLeftTextView, extraRightTextView);

        headerContainer.addView(row);

        // Skeleton mode keeps each field's size but hides the text with alpha 0. The background is
        // painted with the skeleton color, leaving placeholder blocks.
        if (isSkeletonMode()) {
            valueTextView.setBackgroundColor(getSkeletonColor());
            valueTextView.setTextColor(valueTextView.getTextColors().withAlpha(0));
            extraLeftTextView.setBackgroundColor(getSkeletonColor());
            extraLeftTextView.setTextColor(extraLeftTextView.getTextColors().withAlpha(0));
            extraRightTextView.setBackgroundColor(getSkeletonColor());
            extraRightTextView.setTextColor(extraRightTextView.getTextColors().withAlpha(0));

            startShimmerAnimation();
        } else {
            stopShimmerAnimation();
        }
    }

    /**
     * Refreshes the legends values into the table.
     */
    private void refreshLegends() {
        // Clearing first keeps rows from piling up across refreshes.
        legendsContainer.removeAllViews();

        // Without a chart or chart data, the rows area is hidden instead of left empty.
        if (chart == null || chart.getData() == null) {
            legendsContainer.setVisibility(GONE);
            return;
        } else {
            legendsContainer.setVisibility(VISIBLE);
        }

        // A pie chart with a single data set lists one row per slice. Every other case lists one
        // row per data set.
        if (chart.getData().getDataSets().size() == 1 && chart instanceof PieChart) {
            addPieLegendRows();
        } else {
            addLegendRows();
        }
    }

    /**
     * Adds a legend row for every data set in the chart data.
     */
    private void addLegendRows() {
        for (int i = 0; i < chart.getData().getDataSets().size(); i++) {
            final View row = layoutInflater.inflate(R.layout.charts_legend_table_row, legendsContainer, false);
            final ImageView imageView = (ImageView) row.findViewById(R.id.image_bullet);
            final TextView titleTextView = (TextView) row.findViewById(R.id.text_title);
            final TextView valueTextView = (TextView) row.findViewById(R.id.text_additional_info_0);
            final TextView extraLeftTextView = (TextView) row.findViewById(R.id.text_additional_info_1);
            final TextView extraRightTextView = (TextView) row.findViewById(R.id.text_additional_info_2);

            // The bullet takes the first color of the data set's configuration.
            ImageViewCompat.setImageTintList(imageView,
                ColorStateList.valueOf(chart.getConfiguration().getDataSetConfiguration(i).getColor(0)));

            titleTextView.setText(chart.getData().getDataSet(i).getLabel());
            valueTextView.setText(chart.getData().getDataSetInfo(i, valueKey));
            extraLeftTextView.setText(chart.getData().getDataSetInfo(i, extraLeftKey));
            extraRightTextView.setText(chart.getData().getDataSetInfo(i, extraRightKey));

            applyVisibility(extraLeftTextView, extraRightTextView);
            applyGravities(valueTextView, extraLeftTextView, extraRightTextView);

            legendsContainer.addView(row);

            // This runs after the normal tint and text are set, so it overrides them with the
            // skeleton look. With zero data sets the loop body never runs and the shimmer is left
            // untouched.
            if (isSkeletonMode()) {
                ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(getSkeletonColor()));
                titleTextView.setBackgroundColor(getSkeletonColor());
                titleTextView.setTextColor(titleTextView.getTextColors().withAlpha(0));
                valueTextView.setBackgroundColor(getSkeletonColor());
                valueTextView.setTextColor(valueTextView.getTextColors().withAlpha(0));
                extraLeftTextView.setBackgroundColor(getSkeletonColor());
                extraLeftTextView.setTextColor(extraLeftTextView.getTextColors().withAlpha(0));
                extraRightTextView.setBackgroundColor(getSkeletonColor());
                extraRightTextView.setTextColor(extraRightTextView.getTextColors().withAlpha(0));

                startShimmerAnimation();
            } else {
                stopShimmerAnimation();
            }
        }
    }

    /**
     * If the chart is a {@link PieChart} with a single data set, adds a legend row for every entry of the
     * selected data set.
     */
    private void addPieLegendRows() {
        // selectedIndex must point to an existing data set. Its configuration needs at least one
        // color per entry, or getColors().get(i) fails.
        for (int i = 0; i < chart.getData().getDataSet(selectedIndex).getEntries().size(); i++) {
            final View row = layoutInflater.inflate(R.layout.charts_legend_table_row, legendsContainer, false);
            final ImageView imageView = (ImageView) row.findViewById(R.id.image_bullet);
            final TextView titleTextView = (TextView) row.findViewById(R.id.text_title);
            final TextView valueTextView = (TextView) row.findViewById(R.id.text_additional_info_0);
            final TextView extraLeftTextView = (TextView) row.findViewById(R.id.text_additional_info_1);
            final TextView extraRightTextView = (TextView) row.findViewById(R.id.text_additional_info_2);

            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(
                chart.getConfiguration().getDataSetConfiguration(selectedIndex).getColors().get(i)));

            titleTextView.setText(chart.getData().getDataSet(selectedIndex).getEntry(i).getLabel());
            valueTextView.setText(chart.getData().getEntryInfo(selectedIndex, i, valueKey));
            extraLeftTextView.setText(chart.getData().getEntryInfo(selectedIndex, i, extraLeftKey));
            extraRightTextView.setText(chart.getData().getEntryInfo(selectedIndex, i, extraRightKey));

            applyVisibility(extraLeftTextView, extraRightTextView);
            applyGravities(valueTextView, extraLeftTextView, extraRightTextView);

            legendsContainer.addView(row);

            if (isSkeletonMode()) {
                ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(getSkeletonColor()));
                titleTextView.setBackgroundColor(getSkeletonColor());
                titleTextView.setTextColor(titleTextView.getTextColors().withAlpha(0));
                valueTextView.setBackgroundColor(getSkeletonColor());
                valueTextView.setTextColor(valueTextView.getTextColors().withAlpha(0));
                extraLeftTextView.setBackgroundColor(getSkeletonColor());
                extraLeftTextView.setTextColor(extraLeftTextView.getTextColors().withAlpha(0));
                extraRightTextView.setBackgroundColor(getSkeletonColor());
                extraRightTextView.setTextColor(extraRightTextView.getTextColors().withAlpha(0));

                startShimmerAnimation();
            } else {
                stopShimmerAnimation();
            }
        }
    }

    /**
     * Applies the gravity to the text for every field.
     *
     * @param valueTextView      Value field.
     * @param extraLeftTextView  Extra left field.
     * @param extraRightTextView Extra right field.
     */
    private void applyGravities(final TextView valueTextView, final TextView extraLeftTextView,
                                final TextView extraRightTextView) {
        // A column whose key has no gravity entry keeps the gravity from its layout.
        if (gravities.containsKey(valueKey)) {
            valueTextView.setGravity(gravities.get(valueKey));
        }

        if (gravities.containsKey(extraLeftKey)) {
            extraLeftTextView.setGravity(gravities.get(extraLeftKey));
        }

        if (gravities.containsKey(extraRightKey)) {
            extraRightTextView.setGravity(gravities.get(extraRightKey));
        }
    }

    /**
     * Applies the visibility of every text field.
     *
     * @param extraLeftTextView  Extra left field.
     * @param extraRightTextView Extra right field.
     */
    private void applyVisibility(final TextView extraLeftTextView, final TextView extraRightTextView) {
        // The left extra column stays visible, though empty, when only the right key is set. This
        // keeps the right value in its own slot instead of shifting left.
        extraLeftTextView.setVisibility((extraLeftKey == null && extraRightKey == null) ? GONE : VISIBLE);
        extraRightTextView.setVisibility((extraRightKey == null) ? GONE : VISIBLE);
    }
}

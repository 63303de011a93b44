/*
 * Shows a title and a gray detail line for one data set of the bound chart, with a delta capsule
 * below them, and fills both texts from metric keys. setKeys splits one key array between the
 * title, the detail and the capsule, and bindChart passes the chart and data set index on to the
 * capsule. On a data update or reset, dataEntry is looked up for this data set and refresh rebinds
 * the texts, or hides the view when no entry is selected. Skeleton mode replaces the text with
 * solid blocks and runs the shimmer.
 */
package com.quanerex.android.charts.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.i.i;
import com.quanerex.android.charts.R;
import com.quanerex.android.charts.model.ChartDataSet;
import com.quanerex.android.charts.data.ChartDataSource;
import com.quanerex.android.charts.utils.ShimmerLayout;

/**
 * Display in 2 lines a title and a detail (gray), along with a delta capsule.
 * <pre>
 *                     Title
 *                    Detail
 * </pre>
 */

public class ChartInfo extends LegendView {

    /**
     * Applied to the title on every refresh, so any other color set on titleView lasts only until
     * the next refresh.
     */
    private int titleColor;

    private TextView titleView;
    private TextView detailView;

    private String titleKey;
    private String detailKey;
    private DeltaCapsule deltaCapsule;

    public ChartInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        inflate(context, R.layout.charts_component_chart_info, this);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ChartInfo, 0, 0);
        boolean hasCapsuleStyle = false;
        try {
            // The attribute defaults to true when the layout does not set it, so the capsule gets
            // its top margin unless the XML turns it off.
            hasCapsuleStyle = typedArray.getBoolean(R.styleable.ChartInfo_delta_capsule_style, true);
        } finally {
            typedArray.recycle();
        }

        // black at 80% opacity
        titleColor = 0xCC000000;

        // The inherited shimmerLayout field must be found here; setSkeletonModeEnable does nothing
        // while it is null.
        shimmerLayout = (ShimmerLayout) findViewById(R.id.charts_shimmer_layout);
        titleView = (TextView) findViewById(R.id.text_title);
        detailView = (TextView) findViewById(R.id.text_description);
        deltaCapsule = (DeltaCapsule) findViewById(R.id.delta_component);

        // Overrides the size from the inflated layout; the float overload uses scaled pixels, and
        // setTitleTextSize can change it later.
        titleView.setTextSize(24f);

        setDeltaCapsuleStyle(hasCapsuleStyle);
    }

    private void setDeltaCapsuleStyle(boolean hasStyle){
        // The cast requires the capsule to sit directly in a ConstraintLayout; without the style
        // the params are set back unchanged.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) deltaCapsule.getLayoutParams();
        if (hasStyle) {
            layoutParams.setMargins(0, (int) i.a(4), 0, 0);
        }
        deltaCapsule.setLayoutParams(layoutParams);
    }

    @Override
    protected void onReset() {
        // Reset selects the data set's default entry instead of leaving dataEntry null, so refresh
        // still binds values rather than hiding the view.
        dataEntry = chart.getData().getDefaultEntry(dataSetIndex);
        refresh();
    }

    @Override
    protected void bindChart() {
        super.bindChart();

        deltaCapsule.setChart(chart);
        // The capsule follows the same data set as this view.
        deltaCapsule.setDataSetIndex(dataSetIndex);
    }

    @Override
    protected void onDataUpdated(ChartDataSet chartDataSet) {
        ChartDataSource dataSource = chart.getData();
        ChartDataSet.DataSetEntry entry = chartDataSet.getEntry(dataSetIndex);
        // The entry is taken from the data source by the update entry's index, not from the update
        // itself; if the update has no entry for this data set, dataEntry becomes null and refresh
        // hides the view.
        dataEntry = entry == null ? null : dataSource.getEntry(dataSetIndex, entry.getIndex());
        refresh();
    }

    /**
     * Set the keys of the ChartMetrics that are used to get the the values displayed in the
     * ChartInfo
     *
     * <p>The parameter should have this order<br>
     *      [0] titleKey<br>
     *      [1] detailKey<br>
     *      [2] to [7] keys passed to the delta capsule<br>
     *</p>
     * @param keys the key to get the metric from the ChartData
     */
    public void setKeys(String... keys) {
        // Missing positions become null; for example keys ("a", "b", "c") give title "a", detail
        // "b" and capsule keys ("c" followed by five nulls).
        titleKey = keys.length > 0 ? keys[0] : null;
        detailKey = keys.length > 1 ? keys[1] : null;
        deltaCapsule.setKeys(
                keys.length > 2 ? keys[2] : null,
                keys.length > 3 ? keys[3] : null,
                keys.length > 4 ? keys[4] : null,
                keys.length > 5 ? keys[5] : null,
                keys.length > 6 ? keys[6] : null,
                keys.length > 7 ? keys[7] : null
        );
    }

    @Override
    public void setSkeletonModeEnable(boolean enabled) {
        // Without a shimmer layout, skeleton mode is ignored entirely, including for the capsule.
        if (shimmerLayout == null) return;
        if (enabled) {
            showSkeleton();
        } else {
            hideSkeleton();
        }
    }

    @Override
    protected void refresh() {
        if (chart.getData().getDataSet(dataSetIndex) == null) return;

        // With no entry and no tab layout, the view keeps its space (INVISIBLE) if the data set
        // has either metric and is removed (GONE) if it has neither; when a tab layout is
        // attached, binding goes ahead even with no entry.
        if (dataEntry == null && tabLayout == null) {
            if(chart.getData().getDataSet(dataSetIndex).hasMetric(titleKey) ||
                    chart.getData().getDataSet(dataSetIndex).hasMetric(detailKey)) setVisibility(View.INVISIBLE);
            else {
                setVisibility(View.GONE);
            }
            return;
        }
        setVisibility(View.VISIBLE);
        bindValue(titleView, titleKey);
        bindValue(detailView, detailKey);
        // Runs after binding on every refresh, which also resets any zero alpha that skeleton mode
        // gave the title.
        titleView.setTextColor(titleColor);

        deltaCapsule.refresh();
    }

    /** Set the title key */
    public void setTitleKey(String titleKey) {
        // Takes effect only on the next refresh; nothing is redrawn here.
        this.titleKey = titleKey;
    }

    /** Set the detail key */
    public void setDetailKey(String detailKey) {
        // Like setTitleKey, this waits for the next refresh.
        this.detailKey = detailKey;
    }

    /**
     * Set if the capsule should show content images.
     *
     * @param isEnabled whether the content images are enabled or not.
     */
    public void setCapsuleEnable(boolean isEnabled){
        // Both capsule setters silently do nothing if the capsule view was not found.
        if (deltaCapsule == null) return;
        deltaCapsule.setCapsuleImageEnable(isEnabled);
    }

    /**
     * Set a listener for the delta capsule
     *
     * @param deltaCapsuleListener listener for the capsule
     */
    public void setDeltaCapsuleListener(DeltaCapsuleListener deltaCapsuleListener) {
        if (deltaCapsule == null) return;
        deltaCapsule.setCapsuleListener(deltaCapsuleListener);

    }

    private void showSkeleton() {
        titleView.setBackgroundColor(getSkeletonColor());
        // The text is hidden by setting its current colors to zero alpha, which leaves the colored
        // background as a placeholder block.
        titleView.setTextColor(titleView.getTextColors().withAlpha(0));
        detailView.setBackgroundColor(getSkeletonColor());
        detailView.setTextColor(detailView.getTextColors().withAlpha(0));
        deltaCapsule.setSkeletonModeEnable(true);
        startShimmer();
    }

    private void hideSkeleton() {
        titleView.setBackgroundColor(defaultBackgroundColor);
        titleView.setTextColor(titleView.getTextColors().withAlpha(255));
        detailView.setBackgroundColor(defaultBackgroundColor);
        // The detail gets the fixed gray color back, not its previous color at full alpha.
        detailView.setTextColor(getResources().getColor(R.color.charts_grey));
        deltaCapsule.setSkeletonModeEnable(false);
        stopShimmer();
    }

    /**
     * Set the title text size.
     * @param size desired size
     */
    public void setTitleTextSize(float size){
        titleView.setTextSize(size);
    }
}

package com.quanerex.android.charts.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.quanerex.android.charts.R;
import com.quanerex.android.charts.model.ChartDataSet;

/**
 * Display in three views: two details and a delta capsule between them.
 * <p>
 * The first data set will be shown in the left chart detail
 */
public class ChartComparison extends LegendView {

    private ChartDetailInfo leftDetail;
    private ChartDetailInfo rightDetail;
    private DeltaCapsule deltaCapsule;

    public ChartComparison(Context context, AttributeSet attrs) {
            super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.charts_component_chart_comparison, this);
        deltaCapsule = (DeltaCapsule) findViewById(R.id.delta_component);
        leftDetail = (ChartDetailInfo) findViewById(R.id.comparison_left_component);
        rightDetail = (ChartDetailInfo) findViewById(R.id.comparison_right_component);

        // The view starts with the capsule image off, both details hidden and the whole view gone.
        deltaCapsule.setCapsuleImageEnable(false);
        leftDetail.setDetailVisibility(false);
        rightDetail.setDetailVisibility(false);
        setVisibility(View.GONE);
    }

    @Override
    protected void bindChart() {
        super.bindChart();

        leftDetail.setChart(chart);
        leftDetail.setDataSetIndex(0);
        rightDetail.setChart(chart);
        rightDetail.setDataSetIndex(1);
        deltaCapsule.setChart(chart);
        // The capsule compares data set 0 against data set 1, the same pair shown by the left and
        // right details.
        deltaCapsule.setDataSetIndex(0);
        deltaCapsule.setSecondDataSetIndex(1);

        // Details are hidden again on every bind, so a setDetailsVisibility(true) made before
        // binding is lost.
        setDetailsVisibility(false);
    }

    /**
     * Set the keys of the ChartMetrics that are used to get the the values displayed in the
     * ChartComparison
     *
     * <p>All the keys are passed to the left and right details; the keys [3] to [8] are
     * also passed to the delta capsule.</p>
     *
     * @param keys the keys of the ChartMetrics that are used to get the displayed values
     */
    public void setKeys(String... keys) {
        // All keys go to both details. The capsule gets keys[3] to keys[8], with null for any
        // index past the end, so five keys give it keys[3], keys[4] and four nulls. keys must not
        // be null.
        rightDetail.setKeys(keys);
        leftDetail.setKeys(keys);
        deltaCapsule.setKeys(
                keys.length > 3 ? keys[3] : null,
                keys.length > 4 ? keys[4] : null,
                keys.length > 5 ? keys[5] : null,
                keys.length > 6 ? keys[6] : null,
                keys.length > 7 ? keys[7] : null,
                keys.length > 8 ? keys[8] : null
        );
    }

    @Override
    public void setSkeletonModeEnable(boolean enabled) {
        leftDetail.setSkeletonModeEnable(enabled);
        rightDetail.setSkeletonModeEnable(enabled);
        deltaCapsule.setSkeletonModeEnable(enabled);
    }

    @Override
    protected void refresh() {
        deltaCapsule.refresh();
        leftDetail.refresh();
        rightDetail.refresh();
    }

    /**
     * Set a listener for the delta capsule
     *
     * @param deltaCapsuleListener listener for the capsule
     */
    public void setDeltaCapsuleListener(DeltaCapsuleListener deltaCapsuleListener) {
        // Fields are assigned only after the super constructor returns, so these guards cover
        // calls made before then.
        if (deltaCapsule == null) return;
        deltaCapsule.setCapsuleListener(deltaCapsuleListener);
    }

    /**
     * Set a listener for the delta capsule of the left detail
     *
     * @param deltaCapsuleListener listener for the capsule
     */
    public void setLeftDeltaCapsuleListener(DeltaCapsuleListener deltaCapsuleListener) {
        if (leftDetail == null) return;
        leftDetail.setDeltaCapsuleListener(deltaCapsuleListener);
    }

    /**
     * Set a listener for the delta capsule of the right detail
     *
     * @param deltaCapsuleListener listener for the capsule
     */
    public void setRightDeltaCapsuleListener(DeltaCapsuleListener deltaCapsuleListener) {
        if (rightDetail == null) return;
        rightDetail.setDeltaCapsuleListener(deltaCapsuleListener);
    }

    @Override
    protected void onDataUpdated(ChartDataSet chartDataSet) {
        // not needed
    }

    @Override
    protected void onReset() {
        // not needed
    }

    /**
     * Sets the visibility of the left and right details
     *
     * @param visibility whether the details are shown
     */
    public void setDetailsVisibility(boolean visibility) {
        // Applies to both sides; each side can also be set on its own below.
        setLeftDetailVisibility(visibility);
        setRightDetailVisibility(visibility);
    }

    /**
     * Sets the visibility of the left detail
     *
     * @param visibility whether the detail is shown
     */
    public void setLeftDetailVisibility(boolean visibility) {
        if (leftDetail == null) return;
        leftDetail.setDetailVisibility(visibility);
    }

    /**
     * Sets the visibility of the right detail
     *
     * @param visibility whether the detail is shown
     */
    public void setRightDetailVisibility(boolean visibility) {
        if (rightDetail == null) return;
        rightDetail.setDetailVisibility(visibility);
    }
}

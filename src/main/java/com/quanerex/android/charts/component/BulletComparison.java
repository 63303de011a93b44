package com.quanerex.android.charts.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.quanerex.android.charts.R;
import com.quanerex.android.charts.model.ChartDataSet;

/**
 * Two bullets side by side: the left one reads data set 0 and the right one reads data set 1. The
 * view starts gone.
 */
public class BulletComparison extends LegendView {

    private BulletInfo leftBullet;
    private BulletInfo rightBullet;

    public BulletComparison(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.charts_component_bullet_comparison, this);
        leftBullet = (BulletInfo) findViewById(R.id.charts_left_bullet_component);
        rightBullet = (BulletInfo) findViewById(R.id.charts_right_bullet_component);
        setVisibility(View.GONE);
    }

    @Override
    protected void bindChart() {
        super.bindChart();
        leftBullet.setChart(chart);
        // These indices fix which side shows which data set; swapping them swaps the sides.
        leftBullet.setDataSetIndex(0);
        rightBullet.setChart(chart);
        rightBullet.setDataSetIndex(1);
    }

    /**
     * Set the keys used by both bullets to get their values from the chart data
     *
     * @param keys the keys passed to the left and right bullets
     */
    public void setKeys(String... keys) {
        // Both bullets get the same keys, so they differ only by data set index.
        leftBullet.setKeys(keys);
        rightBullet.setKeys(keys);
    }

    @Override
    public void setSkeletonModeEnable(boolean enabled) {
        super.setSkeletonModeEnable(enabled);
        leftBullet.setSkeletonModeEnable(enabled);
        rightBullet.setSkeletonModeEnable(enabled);
    }

    @Override
    protected void refresh() {
        leftBullet.refresh();
        rightBullet.refresh();
    }

    /**
     * Set a listener for the delta capsule in the left side
     *
     * @param deltaCapsuleListener listener for the capsule
     */
    public void setLeftDeltaCapsuleListener(DeltaCapsuleListener deltaCapsuleListener) {
        // Fields are assigned only after the super constructor returns, so these guards cover
        // calls made before then.
        if (leftBullet == null) return;
        leftBullet.setDeltaCapsuleListener(deltaCapsuleListener);
    }

    /**
     * Set a listener for the delta capsule in the right side
     *
     * @param deltaCapsuleListener listener for the capsule
     */
    public void setRightDeltaCapsuleListener(DeltaCapsuleListener deltaCapsuleListener) {
        if (rightBullet == null) return;
        rightBullet.setDeltaCapsuleListener(deltaCapsuleListener);
    }



    /**
     * Set the delta visibility in the left side
     *
     * @param visibility if true the view will be visible; else it will be gone
     */
    public void setLeftDeltaVisibility(boolean visibility) {
        if (leftBullet == null) return;
        // False maps to GONE, so a hidden delta takes no space in the layout.
        leftBullet.setDeltaVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Set the delta visibility in the right side
     *
     * @param visibility if true the view will be visible; else it will be gone
     */
    public void setRightDeltaVisibility(boolean visibility) {
        if (rightBullet == null) return;
        rightBullet.setDeltaVisibility(visibility ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void onDataUpdated(ChartDataSet chartDataSet) {
        // not needed
    }

    @Override
    protected void onReset() {
        // not needed
    }
}

/*
 * Card component showing two line charts side by side, each paired with a BulletInfo summary and a
 * delta capsule. onCreateView inflates the layout and fills both charts with skeleton
 * configuration and data, with the bullets in skeleton mode. setDetails maps the first two charts
 * of a ChartCard onto the left and right sides, hides any side without data, and leaves skeleton
 * mode. setDeltaCapsuleListener wires each bullet's capsule so that pressing it fades out the
 * opposite side and passes that side's CapsuleEvent to the caller; releasing it fades the opposite
 * side back in.
 */
package com.quanerex.android.mldashboard.presentation.common.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.quanerex.android.charts.LineChart;
import com.quanerex.android.charts.component.BulletInfo;
import com.quanerex.android.charts.component.DeltaCapsuleListener;
import com.quanerex.android.charts.config.LineChartConfiguration;
import com.quanerex.android.charts.config.YAxisConfiguration;
import com.quanerex.android.charts.data.LineChartData;
import com.quanerex.android.mldashboard.MldashboardResources;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.card.chart.ChartCard;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.card.chart.ChartDetail;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.mapper.LineChartMapper;

import java.util.ArrayList;
import java.util.List;

public class ApprovalRateComponent extends Component implements ICapsuleListener {
    private LineChart lineChartLeft;
    private LineChart lineChartRight;
    private View view;
    /**
     * Loaded once in onCreateView and shared by the views on both sides.
     */
    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;
    private BulletInfo bulletInfo1;
    private BulletInfo bulletInfo2;
    /**
     * Payloads for the caller's click callback, built in setDetails from each chart's delta
     * tooltip. Each stays null until setDetails has filled that side.
     */
    private CapsuleEvent capsuleEventLeft;
    private CapsuleEvent capsuleEventRight;

    /**
     * Single color used to build a one-entry color list when a chart gives no color references.
     */
    private static final String DEFAULT_COLOR = "";

    @Override
    public View onCreateView(ViewGroup parent) {
        // attachToRoot is false, so the caller adds the returned view to parent.
        view = LayoutInflater.from(parent.getContext()).inflate(MldashboardResources.LayoutRes.mldashboard_default_component_approval_rate, parent, false);
        fadeInAnimation = AnimationUtils.loadAnimation(view.getContext(), MldashboardResources.AnimRes.mldashboard_fade_in_anim);
        fadeOutAnimation = AnimationUtils.loadAnimation(view.getContext(), MldashboardResources.AnimRes.mldashboard_fade_out_anim);
        bulletInfo1 = (BulletInfo) view.findViewById(MldashboardResources.IdRes.mldashboard_bullet_info1);
        bulletInfo2 = (BulletInfo) view.findViewById(MldashboardResources.IdRes.mldashboard_bullet_info2);

        lineChartLeft = (LineChart) view.findViewById(MldashboardResources.IdRes.mldashboard_linechart_left);
        lineChartRight = (LineChart) view.findViewById(MldashboardResources.IdRes.mldashboard_linechart_right);
        // Skeleton placeholders show until setDetails replaces them. Both charts use one skeleton
        // color read from resources.
        bulletInfo1.setSkeletonModeEnable(true);
        // Generate the skeleton configuration of the chart
        final int color = lineChartLeft.getResources().getColor(MldashboardResources.ColorResources.mldashboard_skeleton_chart_color);

        lineChartLeft.setConfiguration(LineChartMapper.getSkeletonConfiguration(color));
        lineChartLeft.setData(LineChartMapper.getSkeletonData());
        // Bounds are recomputed after each setData because they depend on the data's minimum and
        // maximum.
        updateChartBounds(lineChartLeft);

        bulletInfo2.setSkeletonModeEnable(true);
        lineChartRight.setConfiguration(LineChartMapper.getSkeletonConfiguration(color));
        lineChartRight.setData(LineChartMapper.getSkeletonData());
        updateChartBounds(lineChartRight);
        return view;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void setDeltaCapsuleListener(final ICapsuleListener capsuleListener) {
        // Each side's listener acts on the opposite side, so only the pressed side stays visible
        // while its capsule is held.
        bulletInfo1.setDeltaCapsuleListener(new DefaultDeltaListener() {
            @Override
            public void setOnCapsuleDeltaClickListener() {
                bulletInfo2.startAnimation(fadeOutAnimation);
                // INVISIBLE, rather than GONE, keeps the hidden side's space so the pressed side
                // does not move.
                bulletInfo2.setVisibility(View.INVISIBLE);
                lineChartRight.startAnimation(fadeOutAnimation);
                lineChartRight.setVisibility(View.INVISIBLE);
                // Passes the left event, which is null if setDetails has not yet filled the left
                // side.
                capsuleListener.onDeltaCapsuleClick(capsuleEventLeft);
            }

            @Override
            public void setOnCapsuleDeltaReleaseClickListener() {
                bulletInfo2.startAnimation(fadeInAnimation);
                bulletInfo2.setVisibility(View.VISIBLE);
                lineChartRight.startAnimation(fadeInAnimation);
                lineChartRight.setVisibility(View.VISIBLE);
                capsuleListener.onDeltaCapsuleReleaseClick();
            }
        });

        bulletInfo2.setDeltaCapsuleListener(new DefaultDeltaListener() {
            @Override
            public void setOnCapsuleDeltaClickListener() {
                bulletInfo1.startAnimation(fadeOutAnimation);
                bulletInfo1.setVisibility(View.INVISIBLE);
                lineChartLeft.startAnimation(fadeOutAnimation);
                lineChartLeft.setVisibility(View.INVISIBLE);
                capsuleListener.onDeltaCapsuleClick(capsuleEventRight);
            }

            @Override
            public void setOnCapsuleDeltaReleaseClickListener() {
                bulletInfo1.startAnimation(fadeInAnimation);
                bulletInfo1.setVisibility(View.VISIBLE);
                lineChartLeft.startAnimation(fadeInAnimation);
                lineChartLeft.setVisibility(View.VISIBLE);
                capsuleListener.onDeltaCapsuleReleaseClick();
            }
        });
    }

    @Override
    public void setDetails(ChartCard cardResponse) {
        // A null or empty chart list hides both sides, and skeleton mode is still switched off at
        // the end.
        if (cardResponse.getCharts() != null && !cardResponse.getCharts().isEmpty()) {
            List<String> colorsReferences = new ArrayList<>();
            // Colors come from the chart's own references. If those are null or empty, a one-entry
            // list holding DEFAULT_COLOR is used instead.
            if (cardResponse.getCharts().get(0).getColorsReferences() != null && !cardResponse.getCharts().get(0).getColorsReferences().isEmpty()) {
                colorsReferences = cardResponse.getCharts().get(0).getColorsReferences();
            } else {
                colorsReferences.add(DEFAULT_COLOR);
            }
            LineChartConfiguration configLeft = LineChartMapper.mapCardConfiguration(colorsReferences.toArray(new String[0]));
            lineChartLeft.setConfiguration(configLeft);
            // mapData takes the chart index, so index 0 feeds the left chart and index 1 feeds the
            // right.
            LineChartData lineChartDataLeft = LineChartMapper.mapData(0, cardResponse);
            lineChartLeft.setData(lineChartDataLeft);
            updateChartBounds(lineChartLeft);

            // The chart's delta and its tooltip must be non-null. The event keeps the tooltip's
            // title and value for the capsule callback.
            capsuleEventLeft = new CapsuleEvent(cardResponse.getCharts().get(0).getDelta().getTooltip().getTitle(),
                    cardResponse.getCharts().get(0).getDelta().getTooltip().getValue());

            // The same eight key names are given to both bullets before each is bound to its chart
            // and refreshed.
            bulletInfo1.setKeys("partial_title", "partial_value", "delta_value", "delta_direction", "delta_color", "delta_arrow_color", "delta_value_color", "delta_capsule_size");
            bulletInfo1.setChart(lineChartLeft);
            bulletInfo1.refresh(false);

            // Only the first two charts are shown; with a single chart the right side is hidden.
            if (cardResponse.getCharts().size() > 1) {
                List<String> colorsReferences2 = new ArrayList<>();
                if (cardResponse.getCharts().get(1).getColorsReferences() != null && !cardResponse.getCharts().get(1).getColorsReferences().isEmpty()) {
                    colorsReferences2 = cardResponse.getCharts().get(1).getColorsReferences();
                } else {
                    colorsReferences2.add(DEFAULT_COLOR);
                }
                LineChartConfiguration configRight = LineChartMapper.mapCardConfiguration(colorsReferences2.toArray(new String[0]));
                lineChartRight.setConfiguration(configRight);
                LineChartData lineChartDataRight = LineChartMapper.mapData(1, cardResponse);
                lineChartRight.setData(lineChartDataRight);
                updateChartBounds(lineChartRight);

                capsuleEventRight = new CapsuleEvent(cardResponse.getCharts().get(1).getDelta().getTooltip().getTitle(),
                        cardResponse.getCharts().get(1).getDelta().getTooltip().getValue());
                bulletInfo2.setKeys("partial_title", "partial_value", "delta_value", "delta_direction", "delta_color", "delta_arrow_color", "delta_value_color", "delta_capsule_size");
                bulletInfo2.setChart(lineChartRight);
                bulletInfo2.refresh(false);

            } else {
                bulletInfo2.setVisibility(View.INVISIBLE);
                lineChartRight.setVisibility(View.INVISIBLE);
            }
        } else {
            bulletInfo1.setVisibility(View.INVISIBLE);
            lineChartLeft.setVisibility(View.INVISIBLE);
            bulletInfo2.setVisibility(View.INVISIBLE);
            lineChartRight.setVisibility(View.INVISIBLE);
        }
        // This runs on every path, so the bullets leave skeleton mode even when nothing is shown.
        bulletInfo1.setSkeletonModeEnable(false);
        bulletInfo2.setSkeletonModeEnable(false);
    }

    @Override
    public void onDeltaCapsuleClick(CapsuleEvent capsuleEvent) {
        /* No - op */
    }

    @Override
    public void onDeltaCapsuleReleaseClick() {
        /* No - op */
    }

    private void updateChartBounds(LineChart chart) {
        LineChartData lineData = chart.getData();
        YAxisConfiguration yAxisConfig = chart.getConfiguration().getYAxisConfiguration();
        // The margin is a tenth of the data range: a maximum of 50 and a minimum of 10 give 4.
        // When all values are equal, the margin is 0.
        float safetyMargin = (lineData.getMaxValue() - lineData.getMinValue()) * 0.1f;
        yAxisConfig.setMinimum(lineData.getMaxValue() + safetyMargin);
        yAxisConfig.setMaximum(lineData.getMinValue() - safetyMargin);
        // The y axis is then disabled, and invalidate schedules a redraw with the new bounds.
        yAxisConfig.setEnabled(false);
        chart.invalidate();
    }

    /**
     * Base listener with empty callbacks. The anonymous subclasses in setDeltaCapsuleListener
     * override both methods.
     */
    public static class DefaultDeltaListener implements DeltaCapsuleListener {

        @Override
        public void setOnCapsuleDeltaClickListener() {
            /* No - op */
        }

        @Override
        public void setOnCapsuleDeltaReleaseClickListener() {
            /* No - op */
        }
    }
}

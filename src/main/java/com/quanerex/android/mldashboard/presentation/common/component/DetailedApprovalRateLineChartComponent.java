/*
 * Detail-screen approval-rate line chart, headed by a two-sided bullet comparison. Pressing the
 * left or right delta capsule fades in an overlay with that side's delta tooltip and hides the
 * other side's delta; releasing fades the overlay out and shows both deltas again. onCreateView
 * must run first because every other method uses the views it finds. showTooltip reads cardDetail
 * from the base class, so details must be set before a capsule is pressed.
 */
package com.quanerex.android.mldashboard.presentation.common.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.quanerex.android.charts.LineChart;
import com.quanerex.android.charts.component.BulletComparison;
import com.quanerex.android.charts.component.DeltaCapsuleListener;
import com.quanerex.android.mldashboard.MldashboardResources;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.CardDetail;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.Delta;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.MainReference;

import java.util.List;

public class DetailedApprovalRateLineChartComponent extends DetailedLineChartBaseComponent {

    /**
     * Header that shows the two main references with their delta capsules; it is linked to
     * lineChart in setDetails.
     */
    private BulletComparison bulletComparison;

    /**
     * Overlay that showTooltip shows and the release handler hides; it starts hidden unless the
     * layout sets otherwise.
     */
    private View deltaOverview;
    private TextView deltaTitle;
    private TextView deltaValue;

    /**
     * Loaded once per view and reused on every press and release.
     */
    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;

    @Override
    public View onCreateView(ViewGroup parent) {
        super.onCreateView(parent);
        // Assigns the inherited view field to this layout, which getView then returns.
        view = LayoutInflater.from(parent.getContext()).inflate(MldashboardResources.layout.mldashboard_detailed_component_approval_rate_linechart, parent, false);

        fadeInAnimation = AnimationUtils.loadAnimation(view.getContext(), MldashboardResources.anim.mldashboard_fade_in_anim);
        fadeOutAnimation = AnimationUtils.loadAnimation(view.getContext(), MldashboardResources.anim.mldashboard_fade_out_anim);

        bulletComparison = (BulletComparison) view.findViewById(MldashboardResources.id.mldashboard_chartinfo);
        lineChart = (LineChart) view.findViewById(MldashboardResources.id.mldashboard_linechart);

        deltaOverview = view.findViewById(MldashboardResources.id.mldashboard_delta_overview);
        deltaTitle = (TextView) view.findViewById(MldashboardResources.id.mldashboard_delta_title);
        deltaValue = (TextView) view.findViewById(MldashboardResources.id.mldashboard_delta_value);
        // The cast selects the DeltaCapsuleListener overload, since a bare null would be ambiguous
        // between the two overloads. The argument itself is not used; the method always installs
        // the internal listeners.
        setDeltaCapsuleListener((DeltaCapsuleListener) null);

        return view;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void setDeltaCapsuleListener(DeltaCapsuleListener capsuleListener) {
        // Left capsule maps to reference position 0 and right capsule to position 1.
        bulletComparison.setLeftDeltaCapsuleListener(new DefaultDeltaListener() {
            @Override
            public void setOnCapsuleDeltaClickListener() {
                showTooltip(0);
            }
        });
        bulletComparison.setRightDeltaCapsuleListener(new DefaultDeltaListener() {
            @Override
            public void setOnCapsuleDeltaClickListener() {
                showTooltip(1);
            }

        });
    }

    /**
     * tooltipPosition indexes the main references: 0 is the left side and 1 is the right side.
     */
    private void showTooltip(int tooltipPosition) {
        List<MainReference> mainReferences = cardDetail.getLineChart().getMainReferences();
        // With no references there is nothing to show, so the overlay stays hidden.
        if (mainReferences == null || mainReferences.isEmpty())
            return;

        if (mainReferences.get(tooltipPosition) == null)
            return;

        deltaOverview.startAnimation(fadeInAnimation);
        deltaOverview.setVisibility(View.VISIBLE);

        Delta delta = mainReferences.get(tooltipPosition).getDelta();

        // The texts change only when both the delta and its tooltip exist; otherwise the overlay
        // appears with whatever text it already held.
        if (mainReferences.get(tooltipPosition).getDelta() != null && delta.getTooltip() != null) {
            deltaValue.setText(delta.getTooltip().getValue());
            deltaTitle.setText(delta.getTooltip().getTitle());
        }

        // Leaves only the pressed side's delta visible; for example, position 1 hides the left
        // delta and shows the right one.
        bulletComparison.setLeftDeltaVisibility(tooltipPosition == 0);
        bulletComparison.setRightDeltaVisibility(tooltipPosition == 1);
    }

    @Override
    public void setDetails(CardDetail cardDetail) {
        super.setDetails(cardDetail);
        // Field names the comparison header uses for reference title and value and for the delta's
        // value, direction, colors and capsule size.
        bulletComparison.setKeys("reference_title", "reference_value", "delta_value", "delta_direction", "delta_color", "delta_arrow_color", "delta_value_color", "delta_capsule_size");
        bulletComparison.setChart(lineChart);
    }

    /**
     * Shared release behaviour for both capsules. Each instance created in setDeltaCapsuleListener
     * overrides the click method to pass its own side.
     */
    public class DefaultDeltaListener implements DeltaCapsuleListener {

        @Override
        public void setOnCapsuleDeltaClickListener() {
            // Implements in each creation
        }

        /**
         * Reverses showTooltip: it hides the overlay and makes both deltas visible again.
         */
        @Override
        public void setOnCapsuleDeltaReleaseClickListener() {
            deltaOverview.startAnimation(fadeOutAnimation);
            deltaOverview.setVisibility(View.GONE);

            bulletComparison.setLeftDeltaVisibility(true);
            bulletComparison.setRightDeltaVisibility(true);
        }
    }
}

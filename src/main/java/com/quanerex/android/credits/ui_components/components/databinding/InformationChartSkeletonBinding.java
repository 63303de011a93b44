/*
 * Binds the placeholder skeleton of the information chart under a ConstraintLayout root. It holds
 * plain views for the amount, consumed amount, title, subtitle, information and three bars, plus a
 * bar chart LinearLayout, an ArcChartView and a Guideline. inflate builds the skeleton layout
 * without a parent and passes it to bind, which checks eleven children in a fixed nested order
 * before building the holder. Most children are typed as plain View, so their lookups need no cast
 * and accept any view class. getRoot returns the root.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;
import com.quanerex.android.credits.ui_components.components.views.ArcChartView;

public final class InformationChartSkeletonBinding implements ViewBinding {
    public final View creditsAmount;
    /**
     * The three bars are separate views, each found by its own id and looked up in the order bar
     * 1, bar 2, bar 3.
     */
    public final View creditsBar1;
    public final View creditsBar2;
    public final View creditsBar3;
    public final LinearLayout creditsBarChart;
    public final ArcChartView creditsCircularChart;
    public final View creditsConsumedAmount;
    /**
     * A Guideline is a ConstraintLayout positioning helper, but it must still be present under the
     * root or bind throws.
     */
    public final Guideline creditsHalfGuide;
    public final View creditsInformation;
    public final View creditsSubtitle;
    public final View creditsTitle;
    /**
     * Holds the same object as rootView, because bind passes the cast root into both positions.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout rootView;

    private InformationChartSkeletonBinding(ConstraintLayout constraintLayout, View view, View view2, View view3, View view4, LinearLayout linearLayout, ArcChartView arcChartView, View view5, ConstraintLayout constraintLayout2, Guideline guideline, View view6, View view7, View view8) {
        this.rootView = constraintLayout;
        this.creditsAmount = view;
        this.creditsBar1 = view2;
        this.creditsBar2 = view3;
        this.creditsBar3 = view4;
        this.creditsBarChart = linearLayout;
        this.creditsCircularChart = arcChartView;
        this.creditsConsumedAmount = view5;
        this.rootLayout = constraintLayout2;
        this.creditsHalfGuide = guideline;
        this.creditsInformation = view6;
        this.creditsSubtitle = view7;
        this.creditsTitle = view8;
    }

    /**
     * Each nested check sets i before searching, so the message names the first id whose view is
     * missing. For instance, with the amount and all three bars present but credits_bar_chart
     * absent, the message names credits_bar_chart and the later lookups never run.
     */
    public static InformationChartSkeletonBinding bind(View view) {
        int i = ComponentIds.credits_amount;
        View amountView = ViewBindings.findChildViewById(view, i);
        if (amountView != null) {
            i = ComponentIds.credits_bar_1;
            View bar1View = ViewBindings.findChildViewById(view, i);
            if (bar1View != null) {
                i = ComponentIds.credits_bar_2;
                View bar2View = ViewBindings.findChildViewById(view, i);
                if (bar2View != null) {
                    i = ComponentIds.credits_bar_3;
                    View bar3View = ViewBindings.findChildViewById(view, i);
                    if (bar3View != null) {
                        i = ComponentIds.credits_bar_chart;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = ComponentIds.credits_circular_chart;
                            ArcChartView arcChartView = (ArcChartView) ViewBindings.findChildViewById(view, i);
                            if (arcChartView != null) {
                                i = ComponentIds.credits_consumed_amount;
                                View consumedAmountView = ViewBindings.findChildViewById(view, i);
                                if (consumedAmountView != null) {
                                    // The root is cast after the first seven lookups, so a root of
                                    // the wrong type surfaces as a ClassCastException only when
                                    // those seven children exist.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    i = ComponentIds.credits_half_guide;
                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                                    if (guideline != null) {
                                        i = ComponentIds.credits_information;
                                        View informationView = ViewBindings.findChildViewById(view, i);
                                        if (informationView != null) {
                                            i = ComponentIds.credits_subtitle;
                                            View subtitleView = ViewBindings.findChildViewById(view, i);
                                            if (subtitleView != null) {
                                                i = ComponentIds.credits_title;
                                                View titleView = ViewBindings.findChildViewById(view, i);
                                                if (titleView != null) {
                                                    return new InformationChartSkeletonBinding(constraintLayout, amountView, bar1View, bar2View, bar3View, linearLayout, arcChartView, consumedAmountView, constraintLayout, guideline, informationView, subtitleView, titleView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static InformationChartSkeletonBinding inflate(LayoutInflater layoutInflater) {
        // The skeleton is inflated with no parent and not attached, so the caller adds getRoot()
        // where the placeholder should show.
        return bind(layoutInflater.inflate(ComponentLayouts.credits_ui_components_information_chart_skeleton_layout, null, false));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}

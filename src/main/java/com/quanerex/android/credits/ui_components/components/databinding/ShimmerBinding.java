/*
 * Collects three placeholder views for the amount, mini chart and title from an inflated root,
 * throwing with the name of the first missing ID. Every child is kept as a plain View with no
 * cast, so the layout may use any view type for them.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;

import com.quanerex.android.credits.ui_components.components.ComponentIds;

public final class ShimmerBinding implements androidx.viewbinding.ViewBinding {

    public final View root;

    public final View amountShimmer;

    public final View miniChartShimmer;

    public final View titleShimmer;

    private ShimmerBinding(
        final View rootView,
        final View amountShimmerParam,
        final View miniChartShimmerParam,
        final View titleShimmerParam) {
        this.root = rootView;
        this.amountShimmer = amountShimmerParam;
        this.miniChartShimmer = miniChartShimmerParam;
        this.titleShimmer = titleShimmerParam;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Lookups run amount_shimmer, mini_chart_shimmer, title_shimmer. id holds the current one, so
     * if only title_shimmer is absent, that is the name the exception reports.
     */
    public static ShimmerBinding bind(final View rootView) {
        int id = ComponentIds.amount_shimmer;
        final View amountShimmer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (amountShimmer != null) {
            id = ComponentIds.mini_chart_shimmer;
            final View miniChartShimmer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (miniChartShimmer != null) {
                id = ComponentIds.title_shimmer;
                final View titleShimmer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (titleShimmer != null) {
                    return new ShimmerBinding(rootView, amountShimmer, miniChartShimmer, titleShimmer);
                }
            }
        }

        // getResourceName converts the failing ID for the message; this line is reached only after
        // a null lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

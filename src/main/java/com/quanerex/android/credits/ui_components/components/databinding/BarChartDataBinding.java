/*
 * Looks up the bar chart's child views under a given root and keeps typed references to the chart
 * list, its container, three text labels and a nested navigation-row binding. Instances come only
 * from bind, which checks each required child in a fixed order. The first lookup that returns null
 * stops the sequence and raises a NullPointerException naming that resource. The navigation row is
 * bound through its own binding class, so its children are checked in the same pass. getRoot
 * returns the view that was passed to bind.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.ui_components.components.ComponentIds;

public final class BarChartDataBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final RecyclerView chartDataView;

    @NonNull
    public final LinearLayout containerBarChart;

    @NonNull
    public final AndesTextView maxLabel;

    @NonNull
    public final AndesTextView midLabel;

    @NonNull
    public final AndesTextView minorLabel;

    @NonNull
    public final ChartNavigationRowBinding navigationRow;

    /**
     * Private, so an instance exists only after bind has found every argument non-null.
     */
    private BarChartDataBinding(@NonNull View rootView,
                                @NonNull RecyclerView chartDataView,
                                @NonNull LinearLayout containerBarChart,
                                @NonNull ImageView line1,
                                @NonNull ImageView line2,
                                @NonNull ImageView line3,
                                @NonNull ImageView line4,
                                @NonNull ImageView line5,
                                @NonNull AndesTextView maxLabel,
                                @NonNull AndesTextView midLabel,
                                @NonNull AndesTextView minorLabel,
                                @NonNull ChartNavigationRowBinding navigationRow) {
        this.rootView = rootView;
        this.chartDataView = chartDataView;
        this.containerBarChart = containerBarChart;
        this.maxLabel = maxLabel;
        this.midLabel = midLabel;
        this.minorLabel = minorLabel;
        this.navigationRow = navigationRow;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Each lookup casts the found view to its expected widget type. A child with the right ID but
     * a different class therefore fails with a ClassCastException, not the missing-view error. The
     * root itself is not cast and may be any View.
     */
    @NonNull
    public static BarChartDataBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block, skipping the return and landing on the
        // shared error path while id still holds the ID being looked up. For example, if line3 is
        // absent, the checks stop there, max_label onward is never tried, and the message names
        // line3.
        missingId:
        {
            id = ComponentIds.chart_data_view;
            RecyclerView chartDataView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (chartDataView == null) {
                break missingId;
            }

            id = ComponentIds.container_bar_chart;
            LinearLayout containerBarChart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerBarChart == null) {
                break missingId;
            }

            id = ComponentIds.line1;
            ImageView line1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = ComponentIds.line2;
            ImageView line2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = ComponentIds.line3;
            ImageView line3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = ComponentIds.line4;
            ImageView line4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = ComponentIds.line5;
            ImageView line5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (line5 == null) {
                break missingId;
            }

            id = ComponentIds.max_label;
            AndesTextView maxLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (maxLabel == null) {
                break missingId;
            }

            id = ComponentIds.mid_label;
            AndesTextView midLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (midLabel == null) {
                break missingId;
            }

            id = ComponentIds.minor_label;
            AndesTextView minorLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (minorLabel == null) {
                break missingId;
            }

            id = ComponentIds.navigation_row;
            // Fetched as a plain View because it is only handed to the nested binding, which does
            // its own typed lookups.
            View navigationRow = ViewBindings.findChildViewById(rootView, id);
            if (navigationRow == null) {
                break missingId;
            }
            // Binding the nested row can throw for one of the row's own children; in that case the
            // error names that inner child's ID, not one from this layout.
            ChartNavigationRowBinding binding = ChartNavigationRowBinding.bind(navigationRow);

            return new BarChartDataBinding(rootView, chartDataView, containerBarChart, line1,
                line2, line3, line4, line5, maxLabel, midLabel, minorLabel, binding);
        }
        // Turns the numeric ID into its resource name for the message. This line is reached only
        // through a break, and each break follows an assignment to id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

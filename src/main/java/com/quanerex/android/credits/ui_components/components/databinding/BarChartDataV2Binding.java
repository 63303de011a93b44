/*
 * Looks up the second chart layout's children under a given root and keeps typed references to the
 * chart list, two value labels, a nested navigation-row binding and the outer container. bind
 * checks each child in a fixed order and raises a NullPointerException naming the first ID whose
 * lookup returns null. The navigation row's own children are checked through its binding before
 * the container is looked up, so failures are reported in that order. getRoot returns the view
 * that was passed to bind.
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

public final class BarChartDataV2Binding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final RecyclerView chartDataViewV2;

    @NonNull
    public final AndesTextView maxValueLabelV2;

    @NonNull
    public final AndesTextView minValueLabelV2;

    @NonNull
    public final ChartNavigationRowV2Binding navigationRowV2;

    @NonNull
    public final LinearLayout newContainerBarChart;

    /**
     * Private, so instances come only from bind after every argument has been found. The
     * constructor's parameter order differs from the field order, so the two cannot be matched by
     * position.
     */
    private BarChartDataV2Binding(@NonNull View rootView,
                                    @NonNull RecyclerView chartDataViewV2,
                                    @NonNull ImageView line1,
                                    @NonNull ImageView line2,
                                    @NonNull ImageView line3,
                                    @NonNull ImageView line4,
                                    @NonNull ImageView line5,
                                    @NonNull AndesTextView maxValueLabelV2,
                                    @NonNull AndesTextView minValueLabelV2,
                                    @NonNull ChartNavigationRowV2Binding navigationRowV2,
                                    @NonNull LinearLayout newContainerBarChart) {
        this.rootView = rootView;
        this.chartDataViewV2 = chartDataViewV2;
        this.maxValueLabelV2 = maxValueLabelV2;
        this.minValueLabelV2 = minValueLabelV2;
        this.navigationRowV2 = navigationRowV2;
        this.newContainerBarChart = newContainerBarChart;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Each found view is cast to its expected type, so a matching ID on a different widget class
     * raises a ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static BarChartDataV2Binding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still set to the ID just tried.
        // For example, if min_value_label_v2 is missing, the navigation row and the container are
        // never looked up, and the message names min_value_label_v2.
        missingId:
        {
            id = ComponentIds.chart_data_view_v2;
            RecyclerView chartDataViewV2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (chartDataViewV2 == null) {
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

            id = ComponentIds.max_value_label_v2;
            AndesTextView maxValueLabelV2 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (maxValueLabelV2 == null) {
                break missingId;
            }

            id = ComponentIds.min_value_label_v2;
            AndesTextView minValueLabelV2 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (minValueLabelV2 == null) {
                break missingId;
            }

            id = ComponentIds.navigation_row_v2;
            View navigationRowV2 = ViewBindings.findChildViewById(rootView, id);
            if (navigationRowV2 == null) {
                break missingId;
            }
            // The nested bind runs before the container lookup. A missing inner row child is
            // therefore reported even when new_container_bar_chart is also absent.
            ChartNavigationRowV2Binding binding = ChartNavigationRowV2Binding.bind(navigationRowV2);

            // Checked last. A missing container is detected only after the navigation row's
            // children have all been found.
            id = ComponentIds.new_container_bar_chart;
            LinearLayout newContainerBarChart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (newContainerBarChart == null) {
                break missingId;
            }

            return new BarChartDataV2Binding(rootView, chartDataViewV2, line1, line2, line3, line4,
                line5, maxValueLabelV2, minValueLabelV2, binding, newContainerBarChart);
        }
        // Reached only by a break, so id holds the ID of the lookup that failed and the message
        // can name it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

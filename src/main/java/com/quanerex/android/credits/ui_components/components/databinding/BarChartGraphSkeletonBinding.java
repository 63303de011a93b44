/*
 * Builds or wraps the chart skeleton layout and exposes its five axis-area views. inflate creates
 * the layout and passes it to bind. bind looks up each axis view in a fixed order and raises a
 * NullPointerException naming the first one it cannot find. The root is cast to ConstraintLayout
 * only after every child has been found, so the layout's root must be of that type.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;

public final class BarChartGraphSkeletonBinding implements ViewBinding {

    /**
     * Typed as ConstraintLayout, unlike the plain View roots of the data bindings, because bind
     * casts the root before storing it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View axisBottomArea;

    @NonNull
    public final View axisCenterArea;

    @NonNull
    public final View axisFirstCenterLine;

    @NonNull
    public final View axisFirstTopLine;

    @NonNull
    public final View axisTopArea;

    private BarChartGraphSkeletonBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull View axisBottomArea,
                                            @NonNull View axisCenterArea,
                                            @NonNull View axisFirstCenterLine,
                                            @NonNull View axisFirstTopLine,
                                            @NonNull View axisTopArea) {
        this.rootView = rootView;
        this.axisBottomArea = axisBottomArea;
        this.axisCenterArea = axisCenterArea;
        this.axisFirstCenterLine = axisFirstCenterLine;
        this.axisFirstTopLine = axisFirstTopLine;
        this.axisTopArea = axisTopArea;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The returned root is detached, and the caller
     * must add it to a container.
     */
    @NonNull
    public static BarChartGraphSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(ComponentLayouts.credits_ui_components_bar_chart_graph_skeleton_layout, null, false));
    }

    /**
     * Lookups return plain Views with no cast, so a wrong child class cannot fail here. Only a
     * missing ID or a root that is not a ConstraintLayout can.
     */
    @NonNull
    public static BarChartGraphSkeletonBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id set to the ID just tried. For example, if
        // axisFirstTopLine is missing, axisTopArea is never checked and the message names
        // axisFirstTopLine.
        missingId:
        {
            id = ComponentIds.axisBottomArea;
            View axisBottomArea = ViewBindings.findChildViewById(rootView, id);
            if (axisBottomArea == null) {
                break missingId;
            }

            id = ComponentIds.axisCenterArea;
            View axisCenterArea = ViewBindings.findChildViewById(rootView, id);
            if (axisCenterArea == null) {
                break missingId;
            }

            id = ComponentIds.axisFirstCenterLine;
            View axisFirstCenterLine = ViewBindings.findChildViewById(rootView, id);
            if (axisFirstCenterLine == null) {
                break missingId;
            }

            id = ComponentIds.axisFirstTopLine;
            View axisFirstTopLine = ViewBindings.findChildViewById(rootView, id);
            if (axisFirstTopLine == null) {
                break missingId;
            }

            id = ComponentIds.axisTopArea;
            View axisTopArea = ViewBindings.findChildViewById(rootView, id);
            if (axisTopArea == null) {
                break missingId;
            }

            // The cast happens only after all five children are found. A wrong root type surfaces
            // as a ClassCastException, not the missing-view error.
            return new BarChartGraphSkeletonBinding((ConstraintLayout) rootView, axisBottomArea,
                    axisCenterArea, axisFirstCenterLine, axisFirstTopLine, axisTopArea);
        }
        // id always holds the failed lookup's ID here, because each break comes right after it is
        // assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

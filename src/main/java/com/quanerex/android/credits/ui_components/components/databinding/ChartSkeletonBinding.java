/*
 * Checks that a chartSkeleton child exists under the given root and binds it as a
 * BarChartGraphSkeletonBinding, so its five axis views are checked too; only the root is exposed
 * afterwards.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;

public final class ChartSkeletonBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    private ChartSkeletonBinding(@NonNull View rootView,
                                    @NonNull BarChartGraphSkeletonBinding skeleton) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * With a single lookup, a plain if replaces the labeled block used by the other bindings.
     */
    @NonNull
    public static ChartSkeletonBinding bind(@NonNull View rootView) {
        int id = ComponentIds.chartSkeleton;
        View chartSkeletonView = ViewBindings.findChildViewById(rootView, id);
        if (chartSkeletonView != null) {
            // Throws for whichever of the skeleton's own axis views is missing, naming that inner
            // ID instead of chartSkeleton.
            BarChartGraphSkeletonBinding skeleton = BarChartGraphSkeletonBinding.bind(chartSkeletonView);

            return new ChartSkeletonBinding(rootView, skeleton);
        }

        // Reached only when the chartSkeleton lookup returns null, so the message always names
        // chartSkeleton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Shows a loading indicator over a screen. The constructor checks that it has an activity and a
 * view, and keeps that view's root. showLoading inflates the loading layout into that root, then
 * finds the progress indicator in it and styles it.
 */
package com.quanerex.android.permission.dataprivacy;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.progress.size.AndesProgressSize;
import com.quanerex.android.permission.LayoutIds;
import com.quanerex.android.permission.PermissionResourceIds;

/**
 *
 * Lil' class to handle the loading animation
 *
 */
public class DataPrivacyLoadingIndicator {

    public final FragmentActivity activity;
    public final ViewGroup rootView;

    /**
     * Both arguments are required, and a null for either one throws UnsupportedOperationException
     * right away. Only the view's root is kept, so the loading layout attaches at the top of that
     * view's hierarchy and not inside the view itself.
     */
    public DataPrivacyLoadingIndicator(FragmentActivity activity, View cl_permissions) {
        if (activity == null) {
            throw new UnsupportedOperationException("The context is required for the loading");
        }

        if (cl_permissions == null) {
            throw new UnsupportedOperationException("The view is required for the loading");
        }

        this.activity = activity;
        this.rootView = (ViewGroup) cl_permissions.getRootView();
    }

    public final void showLoading() {
        // Passing rootView as the parent attaches the inflated layout to it. The progress
        // indicator is then looked up through the activity, so rootView must belong to that
        // activity's window or the lookup will not find it.
        View.inflate(activity, LayoutIds.ui_components_permissions_loading, rootView);
        final AndesProgressIndicatorIndeterminate progress_bar = activity.findViewById(PermissionResourceIds.data_privacy_progress_bar);
        progress_bar.setSize(AndesProgressSize.XLARGE);
        progress_bar.y0();
        progress_bar.setVisibility(View.VISIBLE);
        progress_bar.setBackgroundColor(Color.WHITE);
    }
}

/*
 * Binds the views of the flow-handler activity layout to typed fields. inflate creates the layout
 * without a parent and passes it to bind. bind looks up the error handler view, the error screen
 * frame, the loading indicator and the toolbar, in that order. The binding is built around the
 * root ConstraintLayout only when all four are found; otherwise bind throws and names the first
 * missing view.
 */
package com.quanerex.android.meliplaces_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.meliplaces_ui.LayoutIds;
import com.quanerex.android.meliplaces_ui.MeliPlacesResourceIds;
import com.quanerex.android.tfs_commons.errorhandler.view.ErrorHandlerView;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class ActivityFlowHandlerBinding implements ViewBinding {
    public final ErrorHandlerView errorHandlerView;
    public final FrameLayout errorScreenFrameLayout;
    public final AndesProgressIndicatorIndeterminate loadingIndicator;
    public final ConstraintLayout root;
    public final MeliToolbar toolbar;

    private ActivityFlowHandlerBinding(ConstraintLayout constraintLayout, ErrorHandlerView errorHandlerView, FrameLayout frameLayout,
            AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, MeliToolbar meliToolbar) {
        this.root = constraintLayout;
        this.errorHandlerView = errorHandlerView;
        this.errorScreenFrameLayout = frameLayout;
        this.loadingIndicator = andesProgressIndicatorIndeterminate;
        this.toolbar = meliToolbar;
    }

    public static ActivityFlowHandlerBinding inflate(LayoutInflater layoutInflater) {
        // The parent is null and attachToRoot is false, so the returned root is detached and the
        // caller must add it to a hierarchy.
        return bind(layoutInflater.inflate(LayoutIds.meliplaces_activity_flow_handler, null, false));
    }

    public static ActivityFlowHandlerBinding bind(View view) {
        // viewId is reassigned before each lookup, so after a failed lookup it still holds the id
        // that was not found.
        int viewId = MeliPlacesResourceIds.error_handler_view;
        ErrorHandlerView errorHandlerView = (ErrorHandlerView) ViewBindings.findChildViewById(view, viewId);
        if (errorHandlerView != null) {
            viewId = MeliPlacesResourceIds.error_screen_frame_layout;
            FrameLayout errorScreenFrameLayout = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
            if (errorScreenFrameLayout != null) {
                viewId = MeliPlacesResourceIds.loading;
                AndesProgressIndicatorIndeterminate loadingIndicator = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, viewId);
                if (loadingIndicator != null) {
                    viewId = MeliPlacesResourceIds.toolbar;
                    MeliToolbar toolbar = (MeliToolbar) ViewBindings.findChildViewById(view, viewId);
                    if (toolbar != null) {
                        // The root is cast to ConstraintLayout here, so a layout with a different
                        // root type fails with ClassCastException.
                        return new ActivityFlowHandlerBinding((ConstraintLayout) view, errorHandlerView, errorScreenFrameLayout, loadingIndicator, toolbar);
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(viewId);
        // A missing child is reported as a NullPointerException carrying its resource name; for
        // example, a layout without the toolbar reports the toolbar id.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

/*
 * Binds the views of the result activity layout: an error handler view, an error screen frame and
 * a toolbar, looked up in that order inside a ConstraintLayout root. inflate builds a detached
 * root and hands it to bind. bind either returns a complete binding or throws on the first missing
 * child.
 */
package com.quanerex.android.meliplaces_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.meliplaces_ui.LayoutIds;
import com.quanerex.android.meliplaces_ui.MeliPlacesResourceIds;
import com.quanerex.android.tfs_commons.errorhandler.view.ErrorHandlerView;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class ActivityResultBinding implements ViewBinding {
    public final ErrorHandlerView errorHandlerView;
    public final FrameLayout errorScreenFrameLayout;
    public final ConstraintLayout root;
    public final MeliToolbar toolbar;

    private ActivityResultBinding(ConstraintLayout constraintLayout, ErrorHandlerView errorHandlerView, FrameLayout frameLayout, MeliToolbar meliToolbar) {
        this.root = constraintLayout;
        this.errorHandlerView = errorHandlerView;
        this.errorScreenFrameLayout = frameLayout;
        this.toolbar = meliToolbar;
    }

    public static ActivityResultBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.meliplaces_activity_result, null, false));
    }

    public static ActivityResultBinding bind(View view) {
        // viewId holds only the id of the view currently being looked up, so if the frame layout
        // is absent the message names the frame layout's id rather than the error handler's.
        int viewId = MeliPlacesResourceIds.error_handler_view;
        ErrorHandlerView errorHandlerView = (ErrorHandlerView) ViewBindings.findChildViewById(view, viewId);
        if (errorHandlerView != null) {
            viewId = MeliPlacesResourceIds.error_screen_frame_layout;
            FrameLayout errorScreenFrameLayout = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
            if (errorScreenFrameLayout != null) {
                viewId = MeliPlacesResourceIds.toolbar;
                MeliToolbar toolbar = (MeliToolbar) ViewBindings.findChildViewById(view, viewId);
                if (toolbar != null) {
                    // The cast requires the layout's top view to be a ConstraintLayout.
                    return new ActivityResultBinding((ConstraintLayout) view, errorHandlerView, errorScreenFrameLayout, toolbar);
                }
            }
        }
        String name = view.getResources().getResourceName(viewId);
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

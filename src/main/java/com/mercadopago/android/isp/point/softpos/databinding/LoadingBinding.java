/*
 * Binds the base loading layout, whose root is a FrameLayout: bind requires four child views by ID
 * and throws naming the first missing one, while only the spinner and content container are kept
 * as fields besides the root. inflate builds the layout unattached, leaving attachment to the
 * caller.
 */
package com.mercadopago.android.isp.point.softpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.mercadopago.android.isp.point.softpos.LayoutIds;
import com.mercadopago.android.isp.point.softpos.ViewIds;

/**
 * A view binding class that contains references to the views in a layout file. Use the {@link #inflate} method to inflate the
 * layout file as a view binding object and then use the public fields to access the resources in the
 * layout.
 */
public final class LoadingBinding implements ViewBinding {
    /**
     * The AndesProgressIndicatorIndeterminate.
     */
    public final AndesProgressIndicatorIndeterminate loadingSpinner;

    /**
     * The PointContentLayout.
     */
    public final FrameLayout pointContentLayout;

    /**
     * errorView and pointLoadingLayout are accepted but not stored, so they exist only as
     * required-view checks.
     */
    private LoadingBinding(FrameLayout rootView, FrameLayout errorView,
        AndesProgressIndicatorIndeterminate loadingSpinner, FrameLayout pointContentLayout, FrameLayout pointLoadingLayout) {
        this.rootView = rootView;
        this.loadingSpinner = loadingSpinner;
        this.pointContentLayout = pointContentLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds the views of an inflated layout.
     */
    public static LoadingBinding bind(View rootView) {
        // Tracks the ID under check so the exception names the view that failed.
        int id;
        // Any null lookup leaves the nested ifs and breaks here to the throw; success returns from
        // the innermost if.
        missingId: {
            id = ViewIds.fl_error_view;
            FrameLayout errorView = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (errorView != null) {
                id = ViewIds.loading_spinner;
                AndesProgressIndicatorIndeterminate loadingSpinner =
                    (AndesProgressIndicatorIndeterminate) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (loadingSpinner != null) {
                    id = ViewIds.point_content_layout;
                    FrameLayout pointContentLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (pointContentLayout != null) {
                        id = ViewIds.point_loading_layout;
                        FrameLayout pointLoadingLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (pointLoadingLayout != null) {
                            // The root cast throws ClassCastException if the inflated root is not
                            // a FrameLayout.
                            return new LoadingBinding((FrameLayout) rootView, errorView, loadingSpinner, pointContentLayout,
                                pointLoadingLayout);
                        }
                    }
                }
            }
            break missingId;
        }
        // The message is the fixed prefix followed by the resource name that getResourceName
        // resolves for the failing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static LoadingBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the unattached root that bind validates.
        return bind(inflater.inflate(LayoutIds.softpos_base_view_activity_layout, null, false));
    }

    /**
     * The root view.
     */
    public final FrameLayout rootView;
}

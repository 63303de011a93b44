/*
 * Binds the loader overlay: a dim background view and an indeterminate progress indicator under a
 * ConstraintLayout root. bind throws a NullPointerException naming the first missing child, and
 * inflate creates the layout without a parent before binding it.
 */
package com.quanerex.android.in_app_report.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.in_app_report.LayoutIds;
import com.quanerex.android.in_app_report.ViewIds;

import org.jetbrains.annotations.NotNull;

public final class ReportLoaderBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final View backgroundDim;
    public final ConstraintLayout layout;
    public final AndesProgressIndicatorIndeterminate loader;

    @NonNull
    public static ReportLoaderBinding bind(@NonNull View view) {
        int id = ViewIds.in_app_report_andes_background_dim;
        // findChildViewById searches only below the given view, skipping the view itself, and
        // returns null when that view is not a ViewGroup.
        View backgroundDim = ViewBindings.findChildViewById(view, id);
        if (backgroundDim != null) {
            // The root is cast before the loader lookup, so a root of another type throws
            // ClassCastException even when the loader child exists.
            ConstraintLayout layout = (ConstraintLayout) view;
            id = ViewIds.in_app_report_meli_loader;
            AndesProgressIndicatorIndeterminate loader = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);
            if (loader != null) {
                // The same ConstraintLayout is passed as both root and layout, so those two fields
                // always refer to one object.
                return new ReportLoaderBinding(layout, backgroundDim, layout, loader);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ReportLoaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.in_app_report_loader, null, false));
    }

    private ReportLoaderBinding(ConstraintLayout rootView, View backgroundDim, ConstraintLayout layout, AndesProgressIndicatorIndeterminate loader) {
        this.root = rootView;
        this.backgroundDim = backgroundDim;
        this.layout = layout;
        this.loader = loader;
    }

    @NotNull
    public View getRoot() {
        return this.root;
    }
}

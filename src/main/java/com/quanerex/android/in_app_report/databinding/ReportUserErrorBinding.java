/*
 * Binds the error activity screen: a RelativeLayout root with an included loader, a fragment
 * container and a toolbar. Lookups run in that order and stop at the first missing view, and
 * inflate builds the layout without a parent.
 */
package com.quanerex.android.in_app_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.in_app_report.LayoutIds;
import com.quanerex.android.in_app_report.ViewIds;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

import org.jetbrains.annotations.NotNull;

public final class ReportUserErrorBinding implements ViewBinding {

    public final RelativeLayout root;
    public final ReportLoaderBinding loader;
    public final MeliToolbar toolbar;

    @NonNull
    public static ReportUserErrorBinding bind(@NonNull View view) {
        int id = ViewIds.in_app_report_andes_loader;
        View loaderView = ViewBindings.findChildViewById(view, id);
        if (loaderView != null) {
            // The included loader is bound right away, so a missing view inside it makes
            // ReportLoaderBinding.bind throw before the fragment container is even checked.
            ReportLoaderBinding loader = ReportLoaderBinding.bind(loaderView);
            id = ViewIds.in_app_report_fragment_container;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
            if (fragmentContainer != null) {
                id = ViewIds.in_app_report_toolbar;
                MeliToolbar toolbar = (MeliToolbar) ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    // The fragment container must exist to get here, but it is not stored in any
                    // field.
                    return new ReportUserErrorBinding((RelativeLayout) view, loader, fragmentContainer, toolbar);
                }
            }
        }

        // id holds the last ID checked; for an absent toolbar that is in_app_report_toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ReportUserErrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.in_app_report_activity_user_report_error, null, false));
    }

    private ReportUserErrorBinding(RelativeLayout rootView, ReportLoaderBinding loader, FragmentContainerView fragmentContainer, MeliToolbar toolbar) {
        this.root = rootView;
        this.loader = loader;
        this.toolbar = toolbar;
    }

    @NotNull
    public View getRoot() {
        // The cast to View is a widening one and cannot fail.
        return (View) this.root;
    }
}

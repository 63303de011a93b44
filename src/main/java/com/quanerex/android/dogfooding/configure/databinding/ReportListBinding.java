/*
 * Binds the views of the fragment_report_list layout to typed fields so callers need no
 * findViewById calls. inflate builds a detached view tree and hands it to bind. bind verifies that
 * every required child exists before creating the binding, and a missing child ends in a
 * NullPointerException naming that view's resource. getRoot returns the top ConstraintLayout.
 */
package com.quanerex.android.dogfooding.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.emptystate.AndesEmptyStateIllustration;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.dogfooding.configure.R;

public final class ReportListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesEmptyStateIllustration emptyStateView;
    public final FrameLayout listReportsErrorView;
    public final AndesProgressIndicatorIndeterminate reportListProgress;
    public final RecyclerView reportRv;

    /**
     * The guideline and root layout are only checked by bind and are not stored; only the views
     * exposed as fields are kept.
     */
    private ReportListBinding(ConstraintLayout rootView, Guideline bottomGuideline, ConstraintLayout rootLayout, AndesEmptyStateIllustration emptyStateView, FrameLayout listReportsErrorView, AndesProgressIndicatorIndeterminate reportListProgress, RecyclerView reportRv) {
        this.rootView = rootView;
        this.emptyStateView = emptyStateView;
        this.listReportsErrorView = listReportsErrorView;
        this.reportListProgress = reportListProgress;
        this.reportRv = reportRv;
    }

    /**
     * Looks children up one by one and stops at the first missing view. id always holds the id of
     * the last lookup, so if report_list_progress is absent, the message names that resource.
     */
    public static ReportListBinding bind(View rootView) {
        int id;
        id = R.id.bottom_guideline;
        Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (bottomGuideline != null) {
            // The root is not searched for, because findChildViewById skips the view itself; the
            // cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.empty_state_view;
            AndesEmptyStateIllustration emptyStateView = (AndesEmptyStateIllustration) ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView != null) {
                id = R.id.list_reports_error_view;
                FrameLayout listReportsErrorView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (listReportsErrorView != null) {
                    id = R.id.report_list_progress;
                    AndesProgressIndicatorIndeterminate reportListProgress = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
                    if (reportListProgress != null) {
                        id = R.id.report_rv;
                        RecyclerView reportRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (reportRv != null) {
                            return new ReportListBinding((ConstraintLayout) rootView, bottomGuideline, rootLayout, emptyStateView, listReportsErrorView, reportListProgress, reportRv);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ReportListBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the tree detached, so the caller must add
        // getRoot to a container itself.
        View view = inflater.inflate(R.layout.fragment_report_list, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

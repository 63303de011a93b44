/*
 * Gives typed access to the summary step screen: a ConstraintLayout root holding an AndesButton, a
 * FrameLayout action container and a RecyclerView. bind casts the root first, then looks up the
 * three children in that order and throws on the first one absent. The inflate overloads inflate
 * the layout and delegate to bind.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.credits.merchant.enrollment.R;

public final class EnrollmentSummaryStepActivityBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, exposed publicly under its own name.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AndesButton summaryConfirmButton;

    @NonNull
    public final FrameLayout summaryContainerAction;

    @NonNull
    public final RecyclerView summaryRecyclerView;

    private EnrollmentSummaryStepActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull AndesButton summaryConfirmButton, @NonNull FrameLayout summaryContainerAction, @NonNull RecyclerView summaryRecyclerView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.summaryConfirmButton = summaryConfirmButton;
        this.summaryContainerAction = summaryContainerAction;
        this.summaryRecyclerView = summaryRecyclerView;
    }

    @NonNull
    public static EnrollmentSummaryStepActivityBinding bind(@NonNull View rootView) {
        // Casting before any lookup means that a root which is not a ConstraintLayout fails with
        // ClassCastException even if every child is present. The renewal hub binding, by contrast,
        // casts only after its lookups.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        int id = R.id.summary_confirm_button;
        // The view under summary_confirm_button must be an AndesButton or a subclass for this cast
        // to succeed.
        AndesButton summaryConfirmButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
        if (summaryConfirmButton != null) {
            id = R.id.summary_container_action;
            FrameLayout summaryContainerAction = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (summaryContainerAction != null) {
                id = R.id.summary_recycler_view;
                RecyclerView summaryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (summaryRecyclerView != null) {
                    // rootView is cast again here, which yields the same object already held as
                    // rootLayout.
                    return new EnrollmentSummaryStepActivityBinding((ConstraintLayout) rootView, rootLayout, summaryConfirmButton, summaryContainerAction, summaryRecyclerView);
                }
            }
        }

        // With the button present and summary_container_action missing, id holds
        // summary_container_action here and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static EnrollmentSummaryStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static EnrollmentSummaryStepActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.enrollment_summary_step_activity, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Binds the summary step screen: a constraint root holding a confirm button, an action container
 * frame and a recycler view for the summary rows. Inflation produces the tree, optionally attaches
 * it to a parent and then runs bind. bind resolves the three children and builds the holder when
 * all of them exist. Unlike the row bindings, it also exposes the root as rootLayout, so that
 * field and getRoot name the same view.
 */
package com.quanerex.android.credits.expressmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.expressmoney.R;

public final class ExpressMoneySummaryStepActivityBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set from the same cast as rootView, so it is never a separate child, and changes made
     * through either reference affect one view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button summaryConfirmButton;

    @NonNull
    public final FrameLayout summaryContainerAction;

    @NonNull
    public final RecyclerView summaryRecyclerView;

    private ExpressMoneySummaryStepActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootLayout, @NonNull Button summaryConfirmButton,
            @NonNull FrameLayout summaryContainerAction, @NonNull RecyclerView summaryRecyclerView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.summaryConfirmButton = summaryConfirmButton;
        this.summaryContainerAction = summaryContainerAction;
        this.summaryRecyclerView = summaryRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpressMoneySummaryStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates without a parent and without attaching, so the caller must add the returned
        // root to a container or set it as content itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressMoneySummaryStepActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, with attachment left to addView below; attachToParent true with a
        // null parent fails there.
        View root = inflater.inflate(R.layout.express_money_summary_step_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpressMoneySummaryStepActivityBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type throws
            // ClassCastException even when every child is present, and no missing-id message is
            // produced.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.summary_confirm_button;
            Button summaryConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (summaryConfirmButton == null) {
                break missingId;
            }

            id = R.id.summary_container_action;
            FrameLayout summaryContainerAction = ViewBindings.findChildViewById(rootView, id);
            if (summaryContainerAction == null) {
                break missingId;
            }

            id = R.id.summary_recycler_view;
            RecyclerView summaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (summaryRecyclerView == null) {
                break missingId;
            }

            return new ExpressMoneySummaryStepActivityBinding((ConstraintLayout) rootView, rootLayout,
                    summaryConfirmButton, summaryContainerAction, summaryRecyclerView);
        }
        // Reached only by a break. id names the first of the button, the container and the
        // recycler view that was absent; for example, a layout without the recycler view reports
        // summary_recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

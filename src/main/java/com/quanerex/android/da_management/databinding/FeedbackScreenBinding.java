/*
 * Holds the root ConstraintLayout and a congratulations recycler for a feedback screen. bind also
 * requires a receipt scroll view to exist, checking the recycler first and then the receipt. It
 * throws a NullPointerException naming whichever ID was absent first. inflate supplies a freshly
 * inflated, unattached root to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.Ids;
import com.quanerex.android.da_management.Layouts;

public final class FeedbackScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView congratsRecyclerView;

    private FeedbackScreenBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final RecyclerView congratsRecyclerView,
        @NonNull final NestedScrollView receipt
    ) {
        this.rootView = rootView;
        this.congratsRecyclerView = congratsRecyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackScreenBinding bind(@NonNull final View rootView) {
        // The field congratsRecyclerView is bound from
        // Ids.da_pix_charge_by_qr_congrats_recycler_view, so searching the layout for the field
        // name will not find it.
        int id = Ids.da_pix_charge_by_qr_congrats_recycler_view;
        final RecyclerView congratsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (congratsRecyclerView != null) {
            id = Ids.receipt;
            // The receipt view is required too. If the recycler exists but this lookup returns
            // null, the exception names Ids.receipt.
            final NestedScrollView receipt = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (receipt != null) {
                // The cast makes a ConstraintLayout root a precondition of bind.
                return new FeedbackScreenBinding((ConstraintLayout) rootView, congratsRecyclerView,
                    receipt);
            }
        }
        // The message uses the resource name of the last ID assigned, which is the one whose
        // lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FeedbackScreenBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent and attachToRoot false leave attaching the root to the caller.
        return bind(inflater.inflate(Layouts.da_management_fragment_feedback_screen, null, false));
    }
}

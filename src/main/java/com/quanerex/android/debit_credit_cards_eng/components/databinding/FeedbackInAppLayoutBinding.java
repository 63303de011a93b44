/*
 * Wraps the in-app feedback layout, exposing a primary button text, a separator line and a primary
 * text view under a ConstraintLayout root. inflate builds the tree and defers to bind. bind
 * requires all three child ids and otherwise throws with the name of the missing one.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds;

public final class FeedbackInAppLayoutBinding implements ViewBinding {

    /**
     * The top-level ConstraintLayout. bind casts rootView to it only after all three lookups
     * succeed, so a wrong root type fails with ClassCastException at that point.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView btPrimary;

    /**
     * Typed as plain View, so any view type carrying this id satisfies the lookup.
     */
    @NonNull
    public final View lineSeparator;

    @NonNull
    public final TextView tvPrimary;

    private FeedbackInAppLayoutBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final TextView btPrimary,
        @NonNull final View lineSeparator,
        @NonNull final TextView tvPrimary
    ) {
        this.root = rootView;
        this.btPrimary = btPrimary;
        this.lineSeparator = lineSeparator;
        this.tvPrimary = tvPrimary;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Parent is null and attachToRoot false, so the caller must attach getRoot() itself.
     */
    public static com.quanerex.android.debit_credit_cards_eng.components.databinding.FeedbackInAppLayoutBinding inflate(final LayoutInflater inflater) {
        View rootView = inflater.inflate(LayoutIds.debit_credit_cards_eng_components_feedback_in_app_layout, null,
            false);
        return bind(rootView);
    }

    @NonNull
    public static com.quanerex.android.debit_credit_cards_eng.components.databinding.FeedbackInAppLayoutBinding bind(@NonNull final View rootView) {
        // Lookups run btPrimary, then lineSeparator, then tvPrimary. id keeps the one being tried,
        // so the error names the first absent view.
        int id = ViewIds.btPrimary;
        TextView btPrimary = ViewBindings.findChildViewById(rootView, id);
        if (btPrimary != null) {
            id = ViewIds.lineSeparator;
            View lineSeparator = ViewBindings.findChildViewById(rootView, id);
            if (lineSeparator != null) {
                id = ViewIds.tvPrimary;
                TextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
                if (tvPrimary != null) {
                    return new com.quanerex.android.debit_credit_cards_eng.components.databinding.FeedbackInAppLayoutBinding((ConstraintLayout) rootView, btPrimary, lineSeparator,
                        tvPrimary);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the recurrence review-and-confirm Debin activity layout, whose only required child is a
 * fragment container. inflate builds the tree with no parent and passes it to bind. bind either
 * returns the binding or throws, naming the missing container.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class RecurrenceReviewAndConfirmDebinV2Binding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final FragmentContainerView recurrenceRycFragmentContainer;

    private RecurrenceReviewAndConfirmDebinV2Binding(final ConstraintLayout rootView, final FragmentContainerView recurrenceRycFragmentContainer) {
        this.rootView = rootView;
        this.recurrenceRycFragmentContainer = recurrenceRycFragmentContainer;
    }

    public static RecurrenceReviewAndConfirmDebinV2Binding bind(final View rootView) {
        // With a single lookup no nesting is needed, so id can be final and the null check throws
        // directly.
        final int id;
        id = MoneyInViewIds.recurrence_ryc_fragment_container;
        final FragmentContainerView recurrenceRycFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (recurrenceRycFragmentContainer == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // This cast assumes a ConstraintLayout root; any other root type throws
        // ClassCastException.
        return new RecurrenceReviewAndConfirmDebinV2Binding((ConstraintLayout) rootView, recurrenceRycFragmentContainer);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The returned root is detached; the caller attaches getRoot() where the activity needs it.
     */
    public static RecurrenceReviewAndConfirmDebinV2Binding inflate(final LayoutInflater inflater) {
        final int resource = LayoutIds.moneyin_v2_activity_recurrence_review_and_confirm_debin_v2;
        final View root = inflater.inflate(resource, null, false);
        return bind(root);
    }
}

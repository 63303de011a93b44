/*
 * Binds the recurrence onboarding activity layout. inflate creates the tree with no parent and
 * hands it to bind. bind requires an error container and a fragment container, checking them in
 * that order and throwing at the first one missing. Only the error container is kept as a field;
 * the fragment container must exist but cannot be reached through this binding.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class RecurrenceOnboardingBinding implements ViewBinding {

    /**
     * Root of the layout, cast in bind and returned by getRoot.
     */
    public final ConstraintLayout rootView;

    public final FrameLayout errorViewOnboardingContainer;

    /**
     * recurrenceOnboardingFragmentContainer is accepted but not stored.
     */
    private RecurrenceOnboardingBinding(final ConstraintLayout rootView, final FrameLayout errorViewOnboardingContainer, final FragmentContainerView recurrenceOnboardingFragmentContainer) {
        this.rootView = rootView;
        this.errorViewOnboardingContainer = errorViewOnboardingContainer;
    }

    public static RecurrenceOnboardingBinding bind(final View rootView) {
        // Holds the ID being looked up so the throw below can name it; if both views are absent,
        // the message names error_view_onboarding_container because that one is checked first.
        int id;
        id = MoneyInViewIds.error_view_onboarding_container;
        final FrameLayout errorViewOnboardingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (errorViewOnboardingContainer != null) {
            id = MoneyInViewIds.recurrence_onboarding_fragment_container;
            final FragmentContainerView recurrenceOnboardingFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (recurrenceOnboardingFragmentContainer != null) {
                // The root must be a ConstraintLayout or this cast throws ClassCastException.
                return new RecurrenceOnboardingBinding((ConstraintLayout) rootView, errorViewOnboardingContainer, recurrenceOnboardingFragmentContainer);
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns a binding whose root is not attached to any parent; the caller attaches getRoot().
     */
    public static RecurrenceOnboardingBinding inflate(final LayoutInflater inflater) {
        final int resource = LayoutIds.moneyin_v2_activity_recurrence_onboarding;
        final View root = inflater.inflate(resource, null, false);
        return bind(root);
    }
}

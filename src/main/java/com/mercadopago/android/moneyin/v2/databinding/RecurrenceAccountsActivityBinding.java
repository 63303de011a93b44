/*
 * Gives typed access to an activity layout whose root is a ConstraintLayout holding a FrameLayout
 * for an error view and a FragmentContainerView. inflate builds the tree from the
 * recurrence-accounts activity layout and passes it to bind. bind requires both views and throws
 * an exception naming the first one absent. Besides the root, the binding exposes the error
 * container as a field.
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
import com.mercadopago.android.moneyin.v2.R;

public final class RecurrenceAccountsActivityBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final FrameLayout errorViewRecurrenceAccountsContainer;

    private RecurrenceAccountsActivityBinding(ConstraintLayout rootView,
        FrameLayout errorViewRecurrenceAccountsContainer,
        FragmentContainerView recurrenceAccountsFragmentContainer) {
        this.rootView = rootView;
        this.errorViewRecurrenceAccountsContainer = errorViewRecurrenceAccountsContainer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RecurrenceAccountsActivityBinding bind(View rootView) {
        int id;
        id = R.id.error_view_recurrence_accounts_container;
                // The error container is checked first. If it is absent, the fragment container is
                // never looked up.
                FrameLayout errorViewRecurrenceAccountsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (errorViewRecurrenceAccountsContainer != null) {
            id = R.id.recurrence_accounts_fragment_container;
                    // The fragment container must exist for bind to succeed. A tree without it
                    // throws here with id set to R.id.recurrence_accounts_fragment_container.
                    FragmentContainerView recurrenceAccountsFragmentContainer =
                            (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (recurrenceAccountsFragmentContainer != null) {
                return new RecurrenceAccountsActivityBinding((ConstraintLayout) rootView,
                        errorViewRecurrenceAccountsContainer, recurrenceAccountsFragmentContainer);
            }
        }
        // The exception names the ID held in id at the point the nested checks gave up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RecurrenceAccountsActivityBinding inflate(LayoutInflater inflater) {
        // The inflated root has no parent and is not attached, so the caller attaches getRoot()
        // itself.
        View root = inflater.inflate(LayoutIds.moneyin_v2_activity_recurrence_accounts, null, false);
        return bind(root);
    }
}

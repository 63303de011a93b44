/*
 * Binds the linear buttons layout, whose root is itself a LinearButtonsContainer. There are no
 * child ids to look up; bind only checks for null, casts the view and stores it.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.linearbuttons.nativeView.LinearButtonsContainer;

public final class LinearButtonsBinding implements ViewBinding {

    /**
     * root and container refer to the same LinearButtonsContainer, the cast rootView.
     */
    @NonNull
    public final LinearButtonsContainer root;

    @NonNull
    public final LinearButtonsContainer container;

    private LinearButtonsBinding(
        @NonNull final LinearButtonsContainer rootView,
        @NonNull final LinearButtonsContainer container
    ) {
        this.root = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Inflates detached, with a null parent and no attach, then hands the root to bind.
     */
    public static com.quanerex.android.debit_credit_cards_eng.components.databinding.LinearButtonsBinding inflate(final LayoutInflater inflater) {
        View rootView = inflater.inflate(LayoutIds.debit_credit_cards_eng_components_linear_buttons, null,
            false);
        return bind(rootView);
    }

    @NonNull
    public static com.quanerex.android.debit_credit_cards_eng.components.databinding.LinearButtonsBinding bind(@NonNull final View rootView) {
        // Turns a null argument into a NullPointerException whose message is rootView. The NonNull
        // annotation by itself does not enforce this at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type fails here with ClassCastException, which is the only failure
        // besides a null argument.
        LinearButtonsContainer container = (LinearButtonsContainer) rootView;

        return new com.quanerex.android.debit_credit_cards_eng.components.databinding.LinearButtonsBinding((LinearButtonsContainer) rootView, container);
    }
}

/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding two card texts, a copy
 * button and a title. inflate builds the view tree from the second-step layout and passes it to
 * bind. bind checks the four children in a fixed order and stops at the first one that is absent.
 * The binding only exists once every child has been found, so its public fields are non-null when
 * a caller gets it.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.R;

public final class DomiAddAccountSecondStepBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final AndesTextView cardSubtitle;
    public final AndesTextView cardTitle;
    public final AndesButton copyButton;
    public final AndesTextView title;

    private DomiAddAccountSecondStepBinding(ConstraintLayout rootView, AndesTextView cardSubtitle,
        AndesTextView cardTitle, AndesButton copyButton, AndesTextView title) {
        this.rootView = rootView;
        this.cardSubtitle = cardSubtitle;
        this.cardTitle = cardTitle;
        this.copyButton = copyButton;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static DomiAddAccountSecondStepBinding bind(View rootView) {
        // The lookups run in the order card_subtitle, card_title, copy_button, title. Each nested
        // check runs only if the previous view was found. If copy_button is absent, title is never
        // looked up and id still holds R.id.copy_button.
        int id;
        id = R.id.card_subtitle;
                AndesTextView cardSubtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (cardSubtitle != null) {
            id = R.id.card_title;
                    AndesTextView cardTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardTitle != null) {
                id = R.id.copy_button;
                        AndesButton copyButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                if (copyButton != null) {
                    id = R.id.title;
                            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // The cast of rootView to ConstraintLayout happens only here, so a root of
                        // another type throws ClassCastException only after all four children were
                        // found.
                        return new DomiAddAccountSecondStepBinding((ConstraintLayout) rootView, cardSubtitle, cardTitle,
                                copyButton, title);
                    }
                }
            }
        }
        // The exception message names the ID of the first view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DomiAddAccountSecondStepBinding inflate(LayoutInflater inflater) {
        // The root is inflated with no parent and is not attached, so the caller attaches
        // getRoot() itself.
        View root = inflater.inflate(LayoutIds.moneyin_v2_fragment_domi_add_account_second_step, null, false);
        return bind(root);
    }
}

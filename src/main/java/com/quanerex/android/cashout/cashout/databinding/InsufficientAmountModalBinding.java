/*
 * Binds the insufficient-amount modal layout, a RelativeLayout holding a button, a description and
 * a title, into public fields. bind looks up the three children in order and throws for the first
 * one missing. inflate supplies a detached instance of the layout to bind.
 */
package com.quanerex.android.cashout.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cashout.cashout.CashoutLayouts;
import com.quanerex.android.cashout.cashout.CashoutViewIds;

public final class InsufficientAmountModalBinding implements ViewBinding {
    public final AndesButton iaButton;
    public final AndesTextView iaDescription;
    public final AndesTextView iaTitle;
    public final RelativeLayout rootView;

    /**
     * Private, so bind is the only source of instances, and every field it receives is non-null.
     */
    private InsufficientAmountModalBinding(RelativeLayout relativeLayout, AndesButton andesButton, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.rootView = relativeLayout;
        this.iaButton = andesButton;
        this.iaDescription = andesTextView;
        this.iaTitle = andesTextView2;
    }

    public static InsufficientAmountModalBinding bind(View view) {
        int id = CashoutViewIds.ia_button;
        // The button is looked up first, then the description, then the title; each null result
        // skips the remaining lookups.
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = CashoutViewIds.ia_description;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView != null) {
                id = CashoutViewIds.ia_title;
                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (andesTextView2 != null) {
                    // The root is cast only after all three children are found, so a
                    // non-RelativeLayout root fails here with ClassCastException.
                    return new InsufficientAmountModalBinding((RelativeLayout) view, andesButton, andesTextView, andesTextView2);
                }
            }
        }
        // Names the last id tried, for example ia_description when the button exists but the
        // description does not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static InsufficientAmountModalBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(CashoutLayouts.cashout_insufficient_amount_modal, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

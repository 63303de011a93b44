/*
 * Binds a bottom-sheet layout holding a confirm button and a text field under a ConstraintLayout
 * root. bind finds the button first, then the text field, and throws an exception naming the first
 * one missing. inflate builds the tree detached and delegates to bind.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.R;

public final class SweepingAccountsBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesButton reviewAndConfirmButton;
    public final AndesTextfield reviewAndConfirmTextfield;

    private SweepingAccountsBottomSheetBinding(ConstraintLayout constraintLayout, AndesButton andesButton, AndesTextfield andesTextfield) {
        this.rootView = constraintLayout;
        this.reviewAndConfirmButton = andesButton;
        this.reviewAndConfirmTextfield = andesTextfield;
    }

    public static SweepingAccountsBottomSheetBinding bind(View view) {
        int id = R.id.btn_review_and_confirm_bs;
        AndesButton andesButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = R.id.tf_review_and_confirm_bs;
            AndesTextfield andesTextfield = (AndesTextfield) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (andesTextfield != null) {
                // The root is cast only after both children are found, so a wrong root type fails
                // with ClassCastException only once the lookups have succeeded.
                return new SweepingAccountsBottomSheetBinding((ConstraintLayout) view, andesButton, andesTextfield);
            }
        }
        // For example, if the button exists but tf_review_and_confirm_bs does not, id already
        // holds the text field's ID, and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SweepingAccountsBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the sheet's root unattached for the caller
        // to place.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_sweeping_accounts_bottom_sheet, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}

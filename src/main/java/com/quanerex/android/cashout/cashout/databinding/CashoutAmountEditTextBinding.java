/*
 * Binds the amount entry layout to typed fields: an edit field, its text container, a currency
 * symbol and a description, under a LinearLayout root. bind checks seven child IDs in sequence and
 * throws on the first one that is missing. inflate builds the layout detached and then delegates
 * to bind.
 */
package com.quanerex.android.cashout.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cashout.cashout.R;
import com.quanerex.android.cashout.common.components.amountEdit.NonSelectableEditText;

/**
 * The root and the four public view fields are final and set once by the constructor.
 */
public final class CashoutAmountEditTextBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final NonSelectableEditText amountEdit;

    public final LinearLayout amountTextContainer;

    public final AndesTextView currencySymbol;

    public final AndesTextView descriptionAmount;

    /**
     * Parameter names do not match bind's local names. The fifth parameter receives the view found
     * under amount_text_container, and the sixth and seventh receive currency_symbol and
     * description_amount.
     */
    private CashoutAmountEditTextBinding(LinearLayout linearLayout, AndesTextView andesTextView, LinearLayout linearLayout2, NonSelectableEditText nonSelectableEditText, LinearLayout linearLayout3, AndesTextView andesTextView2, AndesTextView andesTextView3, ImageView imageView) {
        this.rootView = linearLayout;
        this.amountEdit = nonSelectableEditText;
        this.amountTextContainer = linearLayout3;
        this.currencySymbol = andesTextView2;
        this.descriptionAmount = andesTextView3;
    }

    /**
     * view must be the layout root; the cast in the return throws ClassCastException if it is not
     * a LinearLayout. All seven lookups must succeed before an instance is created.
     */
    public static CashoutAmountEditTextBinding bind(View view) {

        // i tracks the ID being checked, so the exception after a failed lookup names that exact
        // resource.
        int i = R.id.additional_description_amount;

        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
        if (andesTextView != null) {

            i = R.id.amount_description_container;

            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {

                i = R.id.amount_edit;

                NonSelectableEditText nonSelectableEditText = (NonSelectableEditText) ViewBindings.findChildViewById(view, i);
                if (nonSelectableEditText != null) {

                    i = R.id.amount_text_container;

                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout2 != null) {

                        i = R.id.currency_symbol;

                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                        if (andesTextView2 != null) {

                            i = R.id.description_amount;

                            AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                            if (andesTextView3 != null) {

                                i = R.id.description_icon;

                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView != null) {
                                    // Reached only after description_icon, the last of the seven
                                    // IDs, was found.
                                    return new CashoutAmountEditTextBinding((LinearLayout) view, andesTextView, linearLayout, nonSelectableEditText, linearLayout2, andesTextView2, andesTextView3, imageView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if amount_edit is missing, the two earlier lookups succeeded and i equals
        // R.id.amount_edit here, so the message names that resource and the later IDs are never
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Builds a parentless, unattached tree, so root layout parameters from the layout take effect
     * only once a parent adds it.
     */
    public static CashoutAmountEditTextBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.cashout_amount_edit_text, null, false));
    }



    @Override
    public final View getRoot() {

        return rootView;
    }
}

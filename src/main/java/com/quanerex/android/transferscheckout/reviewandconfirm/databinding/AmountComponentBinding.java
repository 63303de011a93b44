/*
 * Binds the amount component's layout, which shows an amount, its title and a tappable control, to
 * typed view references. inflate builds the view tree from its layout resource and passes it to
 * bind, which looks up six required views in order and casts the root to ConstraintLayout only
 * once all are found. A missing view raises NullPointerException naming its resource.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmLayouts;

public final class AmountComponentBinding implements ViewBinding {
    public final AndesTextView amount;
    public final AndesTextView amountButton;
    public final LinearLayout amountComponent;
    public final ConstraintLayout amountContainer;
    public final AndesTextView amountTitle;
    /**
     * Typed only as View, so any view class under button_tap_zone satisfies bind; it is only
     * checked for null.
     */
    public final View buttonTapZone;
    public final ConstraintLayout root;

    private AmountComponentBinding(ConstraintLayout root2, AndesTextView amount2, AndesTextView amountButton2, LinearLayout amountComponent2, ConstraintLayout amountContainer2, AndesTextView amountTitle2, View buttonTapZone2) {
        this.root = root2;
        this.amount = amount2;
        this.amountButton = amountButton2;
        this.amountComponent = amountComponent2;
        this.amountContainer = amountContainer2;
        this.amountTitle = amountTitle2;
        this.buttonTapZone = buttonTapZone2;
    }

    /**
     * Each ViewBindings.findChildViewById call searches the children of rootView and runs only if
     * the previous lookup succeeded. id is updated before each lookup, so it names the view that
     * failed; if amount_container is missing, amount_title and button_tap_zone are never searched
     * and the message names amount_container.
     */
    public static AmountComponentBinding bind(View rootView) {
        int id = ReviewAndConfirmIds.amount;
        AndesTextView amount2 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (amount2 != null) {
            id = ReviewAndConfirmIds.amount_button;
            AndesTextView amountButton2 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountButton2 != null) {
                id = ReviewAndConfirmIds.amount_component;
                LinearLayout amountComponent2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (amountComponent2 != null) {
                    id = ReviewAndConfirmIds.amount_container;
                    ConstraintLayout amountContainer2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (amountContainer2 != null) {
                        id = ReviewAndConfirmIds.amount_title;
                        AndesTextView amountTitle2 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (amountTitle2 != null) {
                            id = ReviewAndConfirmIds.button_tap_zone;
                            View buttonTapZone2 = ViewBindings.findChildViewById(rootView, id);
                            if (buttonTapZone2 != null) {
                                // The root is cast only here, after all six lookups, so a root
                                // that is not a ConstraintLayout fails with ClassCastException
                                // only when every child exists.
                                return new AmountComponentBinding((ConstraintLayout) rootView, amount2, amountButton2, amountComponent2, amountContainer2, amountTitle2, buttonTapZone2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int in id into its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflated without a parent and left detached, so the caller must attach getRoot() before it
     * is shown.
     */
    public static AmountComponentBinding inflate(LayoutInflater inflater) {
        View root2 = inflater.inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_amount_component, null, false);
        return bind(root2);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

/*
 * Binds the virtual card's back face layout. inflate builds the layout with no parent, and bind
 * looks up the band view and the CVV value and title text views. The resulting object holds those
 * references along with the root ConstraintLayout. Lookups run in a fixed order, and the first
 * missing child stops binding with an exception that names it.
 */
package com.quanerex.android.creditcard.virtualcard.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.creditcard.virtualcard.VirtualCardLayouts;
import com.quanerex.android.creditcard.virtualcard.VirtualCardViewIds;

public final class CardBackViewBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final View backBand;
    public final AndesTextView cvv;
    public final AndesTextView cvvTitle;

    private CardBackViewBinding(ConstraintLayout constraintLayout, View view, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.rootView = constraintLayout;
        this.backBand = view;
        this.cvv = andesTextView;
        this.cvvTitle = andesTextView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The inflated root has no parent and is not attached, so the caller must add getRoot() to a
     * container itself.
     */
    public static CardBackViewBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(VirtualCardLayouts.credit_card_virtual_card_card_back_view_layout, null, false));
    }

    public static CardBackViewBinding bind(View view) {
        // i is set to each ID just before its lookup, so on failure it names the first child that
        // was not found; for example, with backBand present and cvv absent, the message names cvv.
        int i = VirtualCardViewIds.backBand;
        View backBandView = ViewBindings.findChildViewById(view, VirtualCardViewIds.backBand);
        if (backBandView != null) {
            i = VirtualCardViewIds.cvv;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, VirtualCardViewIds.cvv);
            if (andesTextView != null) {
                i = VirtualCardViewIds.cvvTitle;
                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, VirtualCardViewIds.cvvTitle);
                if (andesTextView2 != null) {
                    // Casting the root throws ClassCastException if the layout's top view is not a
                    // ConstraintLayout, and the text view casts require AndesTextView children.
                    return new CardBackViewBinding((ConstraintLayout) view, backBandView, andesTextView, andesTextView2);
                }
            }
        }
        // Resources.getResourceName turns the numeric ID into a readable resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

/*
 * Binds the accordion item layout, whose root holds a subtitle and a title text view. bind
 * requires both views, and inflate builds a detached copy of the layout and passes it to bind.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

public final class AccordionItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    /**
     * Arguments are subtitle then title, matching the lookup order in bind; both share a type, so
     * swapping them would silently cross the two fields.
     */
    private AccordionItemBinding(ConstraintLayout constraintLayout, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.rootView = constraintLayout;
        this.subtitle = andesTextView;
        this.title = andesTextView2;
    }

    /**
     * The subtitle is looked up first, so if both views are missing the exception names the
     * subtitle id and the title is never checked.
     */
    public static AccordionItemBinding bind(View view) {
        int i = BillPaymentsViewIds.billpayments_accordion_item_subtitle;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
        if (andesTextView != null) {
            i = BillPaymentsViewIds.billpayments_accordion_item_title;
            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
            if (andesTextView2 != null) {
                return new AccordionItemBinding((ConstraintLayout) view, andesTextView, andesTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static AccordionItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent, so the root is returned unattached for the caller to add.
        View inflate = layoutInflater.inflate(LayoutIds.billpayments_accordion_item, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

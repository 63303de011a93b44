/*
 * Binding for the address review row layout: bind finds a message, a common button text, a radio
 * button, a subtitle and a title under a ConstraintLayout root, and throws naming the first id it
 * cannot find.
 */
package com.quanerex.android.request.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.radiobutton.AndesRadioButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.request.LayoutIds;
import com.quanerex.android.request.ViewIds;

public final class RequestAddressReviewRowBinding implements ViewBinding {
    public final AndesTextView commonButton;
    public final AndesMessage message;
    public final AndesRadioButton radioButton;
    public final ConstraintLayout rootView;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    /**
     * bind passes the same root view for both ConstraintLayout arguments.
     */
    private RequestAddressReviewRowBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AndesMessage andesMessage, AndesTextView andesTextView, AndesRadioButton andesRadioButton, AndesTextView andesTextView2, AndesTextView andesTextView3) {
        this.rootView = constraintLayout;
        this.message = andesMessage;
        this.commonButton = andesTextView;
        this.radioButton = andesRadioButton;
        this.subtitle = andesTextView2;
        this.title = andesTextView3;
    }

    public static RequestAddressReviewRowBinding bind(View view) {
        // Unlike the other bindings shown, this one casts the root before any lookup, so a root
        // that is not a ConstraintLayout throws ClassCastException before any missing-view check.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = ViewIds.andesMessage;
        AndesMessage andesMessage = (AndesMessage) ViewBindings.findChildViewById(view, id);
        if (andesMessage != null) {
            // Each id is set before its lookup so that the throw below can report which one
            // failed.
            id = ViewIds.commonButton;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView != null) {
                id = ViewIds.commonsRadiobutton;
                AndesRadioButton andesRadioButton = (AndesRadioButton) ViewBindings.findChildViewById(view, id);
                if (andesRadioButton != null) {
                    id = ViewIds.subtitleRow;
                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView2 != null) {
                        id = ViewIds.titleRow;
                        AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (andesTextView3 != null) {
                            // All five lookups succeeded; the already-cast root fills both layout
                            // arguments.
                            return new RequestAddressReviewRowBinding(constraintLayout, constraintLayout, andesMessage, andesTextView, andesRadioButton, andesTextView2, andesTextView3);
                        }
                    }
                }
            }
        }
        // id holds the failed lookup; for example, a row without its radio button reports
        // ViewIds.commonsRadiobutton.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RequestAddressReviewRowBinding inflate(LayoutInflater layoutInflater) {
        // Inflates detached with a null parent; whatever shows the row must add getRoot() to a
        // container itself.
        return bind(layoutInflater.inflate(LayoutIds.request_address_review_screen_row, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}

/*
 * Binding for the review footer: bind finds the confirm ButtonProgress and then the terms text
 * under a ConstraintLayout root, and throws naming the first missing id.
 * RequestActivityCardsReviewBinding binds its footerContainer view through this class.
 */
package com.quanerex.android.request.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgress;
import com.quanerex.android.request.LayoutIds;
import com.quanerex.android.request.ViewIds;

public final class RequestFooterReviewBinding implements ViewBinding {
    public final ButtonProgress confirmButton;
    public final ConstraintLayout rootView;
    public final AndesTextView termsText;

    private RequestFooterReviewBinding(ConstraintLayout constraintLayout, ButtonProgress buttonProgress, AndesTextView andesTextView) {
        this.rootView = constraintLayout;
        this.confirmButton = buttonProgress;
        this.termsText = andesTextView;
    }

    /**
     * There are only two lookups. If the confirm button is missing, id stays ViewIds.confirmButton
     * and the terms text is never checked; the root is cast only after both are found.
     */
    public static RequestFooterReviewBinding bind(View view) {
        int id = ViewIds.confirmButton;
        ButtonProgress buttonProgress = (ButtonProgress) ViewBindings.findChildViewById(view, id);
        if (buttonProgress != null) {
            id = ViewIds.termAndConditions;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView != null) {
                return new RequestFooterReviewBinding((ConstraintLayout) view, buttonProgress, andesTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RequestFooterReviewBinding inflate(LayoutInflater layoutInflater) {
        // Inflates detached with a null parent; the caller must add getRoot() to a container.
        return bind(layoutInflater.inflate(LayoutIds.request_footer_review, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}

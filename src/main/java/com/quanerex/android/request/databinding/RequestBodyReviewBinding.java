/*
 * Binding for the review body section: bind resolves the add-address button, the address
 * RecyclerView, a show-more divider and text, and the title, in that order, and throws naming the
 * first id it cannot find. RequestActivityCardsReviewBinding calls bind on its bodyContainer view,
 * so a failure here also ends that outer bind.
 */
package com.quanerex.android.request.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.request.LayoutIds;
import com.quanerex.android.request.ViewIds;

public final class RequestBodyReviewBinding implements ViewBinding {
    public final AndesButton addAddressButton;
    public final RecyclerView addressesRecycler;
    public final ConstraintLayout rootView;
    /**
     * Kept as a plain View because bind never casts the divider, so any view class with that id is
     * accepted.
     */
    public final View showMoreDivider;
    public final AndesTextView showMoreText;
    public final AndesTextView title;

    private RequestBodyReviewBinding(ConstraintLayout constraintLayout, AndesButton andesButton, RecyclerView recyclerView, View view, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.rootView = constraintLayout;
        this.addAddressButton = andesButton;
        this.addressesRecycler = recyclerView;
        this.showMoreDivider = view;
        this.showMoreText = andesTextView;
        this.title = andesTextView2;
    }

    /**
     * Precondition: view is a ConstraintLayout holding these children; the root cast runs only
     * after all five lookups succeed.
     */
    public static RequestBodyReviewBinding bind(View view) {
        int id = ViewIds.addAddressButton;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = ViewIds.recyclerAddressesReview;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = ViewIds.showMoreAddressesAddressDivider;
                // No cast here, so the divider lookup can fail only by returning null.
                View dividerView = ViewBindings.findChildViewById(view, id);
                if (dividerView != null) {
                    id = ViewIds.showMoreAddressesTextView;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView != null) {
                        id = ViewIds.titleReview;
                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (andesTextView2 != null) {
                            return new RequestBodyReviewBinding((ConstraintLayout) view, andesButton, recyclerView, dividerView, andesTextView, andesTextView2);
                        }
                    }
                }
            }
        }
        // Reached with id set to the lookup that failed; for example, a missing RecyclerView gives
        // ViewIds.recyclerAddressesReview.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RequestBodyReviewBinding inflate(LayoutInflater layoutInflater) {
        // Standalone inflation of the body layout with a null parent; the outer review binding
        // shown does not use this path and binds the included view instead.
        return bind(layoutInflater.inflate(LayoutIds.request_body_review, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}

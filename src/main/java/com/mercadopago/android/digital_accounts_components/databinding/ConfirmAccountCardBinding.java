/*
 * Binds a card layout whose root is a MaterialCardView holding an action row (chevron image,
 * container and description text), a RecyclerView for list items, two separator views and a title
 * container. inflate produces the tree and passes it to bind, which checks each required child in
 * a fixed nested order and builds the binding only when every one is found. The first missing
 * child stops the chain and raises a NullPointerException naming it.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class ConfirmAccountCardBinding implements ViewBinding {
    public final ImageView actionChevron;
    public final ConstraintLayout actionContainer;
    public final AndesTextView actionDescription;
    /**
     * Points to the same object as rootView, because bind passes the cast root into both slots.
     */
    public final MaterialCardView card;
    public final RecyclerView listItemContainer;
    public final View separator;
    public final View separator2;
    public final ConstraintLayout titleContainer;
    public final MaterialCardView rootView;

    /**
     * Only called from bind, which supplies every argument already checked to be non-null.
     */
    private ConfirmAccountCardBinding(MaterialCardView materialCardView, ImageView imageView, ConstraintLayout constraintLayout, AndesTextView andesTextView, MaterialCardView materialCardView2, AndesTextView andesTextView2, RecyclerView recyclerView, View view, View view2, ConstraintLayout constraintLayout2) {
        this.rootView = materialCardView;
        this.actionChevron = imageView;
        this.actionContainer = constraintLayout;
        this.actionDescription = andesTextView;
        this.card = materialCardView2;
        this.listItemContainer = recyclerView;
        this.separator = view;
        this.separator2 = view2;
        this.titleContainer = constraintLayout2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ConfirmAccountCardBinding inflate(LayoutInflater layoutInflater) {
        // Inflates detached from any parent; the caller attaches getRoot() where it is needed.
        return bind(layoutInflater.inflate(LayoutResources.confirm_account_card, null, false));
    }

    public static ConfirmAccountCardBinding bind(View view) {
        // id is reassigned before each lookup so that, when a check fails, it still holds the ID
        // that was not found; for example, if action_chevron and action_container exist but
        // action_description does not, the exception names action_description.
        int id = IdResources.action_chevron;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = IdResources.action_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = IdResources.action_description;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (andesTextView != null) {
                    // The root is cast here, partway through the chain, so a view that is not a
                    // MaterialCardView throws ClassCastException before the later IDs are checked.
                    MaterialCardView materialCardView = (MaterialCardView) view;
                    // card_title must also be present in the layout for bind to succeed.
                    id = IdResources.card_title;
                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView2 != null) {
                        id = IdResources.list_item_container;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = IdResources.separator;
                            View separatorView = ViewBindings.findChildViewById(view, id);
                            if (separatorView != null) {
                                id = IdResources.separator2;
                                View separator2View = ViewBindings.findChildViewById(view, id);
                                if (separator2View != null) {
                                    id = IdResources.title_container;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (constraintLayout2 != null) {
                                        return new ConfirmAccountCardBinding(materialCardView, imageView, constraintLayout, andesTextView, materialCardView, andesTextView2, recyclerView, separatorView, separator2View, constraintLayout2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check at any depth; because of the nesting, no binding is ever
        // built with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

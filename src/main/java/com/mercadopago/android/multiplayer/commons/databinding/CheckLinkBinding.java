/*
 * Binds the check-link layout, whose root is a ConstraintLayout, to four required children: two
 * text views, a button and a LinearLayout holding items. bind looks them up in the order
 * content_bajada, content_link, content_title, items_container and throws a NullPointerException
 * naming the first id it cannot find. inflate builds the layout without a parent and validates it
 * through bind.
 */
package com.mercadopago.android.multiplayer.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.commons.IdResources;
import com.mercadopago.android.multiplayer.commons.LayoutResources;

public final class CheckLinkBinding implements ViewBinding {
    public final AndesTextView contentBajada;
    public final AndesButton contentLink;
    public final AndesTextView contentTitle;
    public final LinearLayout itemsContainer;
    public final ConstraintLayout root;

    /**
     * Private, so only bind creates instances, and only after all four children have been found.
     */
    private CheckLinkBinding(ConstraintLayout rootView, AndesTextView contentBajada, AndesButton contentLink, AndesTextView contentTitle, LinearLayout itemsContainer) {
        this.root = rootView;
        this.contentBajada = contentBajada;
        this.contentLink = contentLink;
        this.contentTitle = contentTitle;
        this.itemsContainer = itemsContainer;
    }

    /**
     * Each lookup depends on the ones before it succeeding. For example, if content_link is
     * absent, id becomes id2 and content_title and items_container are never searched. The cast in
     * the return requires rootView to be a ConstraintLayout.
     */
    public static CheckLinkBinding bind(View rootView) {
        int id = IdResources.content_bajada;
        AndesTextView contentBajada = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (contentBajada != null) {
            int id2 = IdResources.content_link;
            AndesButton contentLink = (AndesButton) ViewBindings.findChildViewById(rootView, id2);
            if (contentLink != null) {
                int id3 = IdResources.content_title;
                AndesTextView contentTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id3);
                if (contentTitle != null) {
                    int id4 = IdResources.items_container;
                    LinearLayout itemsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id4);
                    if (itemsContainer != null) {
                        return new CheckLinkBinding((ConstraintLayout) rootView, contentBajada, contentLink, contentTitle, itemsContainer);
                    }
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // id holds the first id that could not be resolved, so the message names exactly the view
        // that stopped the binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CheckLinkBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so the caller must add getRoot() to a container
        // before it is shown.
        View view = inflater.inflate(LayoutResources.multiplayer_commons_fragment_check_link_i_s, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

/*
 * Binds the empty-state layout, whose root is a LinearLayout, to an image, a subtitle and a title.
 * The root also serves as the modal container, so modalContainer and root are the same view. bind
 * checks modal_image, then modal_subtitle, then modal_title, and throws a NullPointerException
 * naming the first id that is missing.
 */
package com.mercadopago.android.multiplayer.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.commons.IdResources;
import com.mercadopago.android.multiplayer.commons.LayoutResources;

public final class EmptyStateBinding implements ViewBinding {
    public final LinearLayout modalContainer;
    public final ImageView modalImage;
    public final AndesTextView modalSubtitle;
    public final AndesTextView modalTitle;
    public final LinearLayout root;

    private EmptyStateBinding(LinearLayout rootView, LinearLayout modalContainer, ImageView modalImage, AndesTextView modalSubtitle, AndesTextView modalTitle) {
        this.root = rootView;
        this.modalContainer = modalContainer;
        this.modalImage = modalImage;
        this.modalSubtitle = modalSubtitle;
        this.modalTitle = modalTitle;
    }

    /**
     * Unlike the other lookups, the root cast comes first, so a root that is not a LinearLayout
     * throws ClassCastException before any child is checked.
     */
    public static EmptyStateBinding bind(View rootView) {
        LinearLayout modalContainer = (LinearLayout) rootView;
        int id = IdResources.modal_image;
        ImageView modalImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (modalImage != null) {
            int id2 = IdResources.modal_subtitle;
            AndesTextView modalSubtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id2);
            if (modalSubtitle != null) {
                int id3 = IdResources.modal_title;
                AndesTextView modalTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id3);
                if (modalTitle != null) {
                    // The root is passed twice, as rootView and as modalContainer.
                    return new EmptyStateBinding(modalContainer, modalContainer, modalImage, modalSubtitle, modalTitle);
                }
                // Reached when only the title is missing; with modal_image missing, id keeps its
                // initial value.
                id = id3;
            } else {
                id = id2;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static EmptyStateBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so it stays detached until the caller attaches it.
        View view = inflater.inflate(LayoutResources.multiplayer_commons_empty_state, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

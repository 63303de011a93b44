/*
 * Binds the title-bar layout, whose root is a RelativeLayout, to its single required modal_close
 * image. bind throws a NullPointerException naming that id when the image is absent, and inflate
 * builds the layout without a parent before binding it.
 */
package com.mercadopago.android.multiplayer.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.multiplayer.commons.IdResources;
import com.mercadopago.android.multiplayer.commons.LayoutResources;

public final class InteractionScreenTitleBarBinding implements ViewBinding {
    public final ImageView modalClose;
    public final RelativeLayout root;

    private InteractionScreenTitleBarBinding(RelativeLayout rootView, ImageView modalClose) {
        this.root = rootView;
        this.modalClose = modalClose;
    }

    /**
     * modal_close is searched only under rootView; the root is cast to RelativeLayout only once
     * the image has been found.
     */
    public static InteractionScreenTitleBarBinding bind(View rootView) {
        int id = IdResources.modal_close;
        ImageView modalClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (modalClose != null) {
            return new InteractionScreenTitleBarBinding((RelativeLayout) rootView, modalClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static InteractionScreenTitleBarBinding inflate(LayoutInflater inflater) {
        // Returns a detached view, so the caller is responsible for attaching getRoot().
        View view = inflater.inflate(LayoutResources.multiplayer_commons_interaction_screen_tittle_bar, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

/*
 * Binds the emoji-container layout, whose root is a ConstraintLayout, to its single required
 * emoji_view text view. bind throws a NullPointerException naming that id when the view is
 * missing; inflate builds the layout detached and binds it.
 */
package com.mercadopago.android.multiplayer.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.commons.IdResources;
import com.mercadopago.android.multiplayer.commons.LayoutResources;

public final class EmojisContainerBinding implements ViewBinding {
    public final AndesTextView emojiView;
    public final ConstraintLayout root;

    private EmojisContainerBinding(ConstraintLayout rootView, AndesTextView emojiView) {
        this.root = rootView;
        this.emojiView = emojiView;
    }

    /**
     * A single lookup decides the outcome, and the root is cast to ConstraintLayout only after
     * emoji_view has been found.
     */
    public static EmojisContainerBinding bind(View rootView) {
        int id = IdResources.emoji_view;
        AndesTextView emojiView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (emojiView != null) {
            return new EmojisContainerBinding((ConstraintLayout) rootView, emojiView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static EmojisContainerBinding inflate(LayoutInflater inflater) {
        // The view is returned unattached; the caller places getRoot() into its own hierarchy.
        View view = inflater.inflate(LayoutResources.multiplayer_commons_emojis_container, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

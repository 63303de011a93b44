/*
 * Binds the floating menu layout, whose root is a CardView holding top content, a list frame and
 * bottom content. inflate builds the layout detached, and bind finds the three frames below the
 * root. The root is exposed twice, as root and as card, and both are the same CardView.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.R;

/**
 * Binding for layout R.layout.andes_layout_floatingmenu.
 */
public final class FloatingMenuBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    @NonNull
    public final FrameLayout bottomContent;

    @NonNull
    public final CardView card;

    @NonNull
    public final FrameLayout frameViewList;

    @NonNull
    public final FrameLayout topContent;

    private FloatingMenuBinding(
        @NonNull final CardView root,
        @NonNull final FrameLayout bottomContent,
        @NonNull final CardView card,
        @NonNull final FrameLayout frameViewList,
        @NonNull final FrameLayout topContent) {
        this.root = root;
        this.bottomContent = bottomContent;
        this.card = card;
        this.frameViewList = frameViewList;
        this.topContent = topContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FloatingMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.andes_layout_floatingmenu, null, false));
    }

    @NonNull
    public static FloatingMenuBinding bind(@NonNull View view) {
        int id;
        id = R.id.andes_floating_menu_bottom_content;
        FrameLayout bottomContent = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (bottomContent != null) {
            // The root cast sits between the first and second lookups. A missing bottom frame is
            // reported before a wrong root type, but a wrong root type is reported before a
            // missing list frame or top frame.
            CardView card = (CardView) view;
            id = R.id.andes_floating_menu_frame_view_list;
            FrameLayout frameViewList = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameViewList != null) {
                id = R.id.andes_floating_menu_top_content;
                FrameLayout topContent = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (topContent != null) {
                    // card is passed for both the root and card parameters, so getRoot and the
                    // card field return the identical object.
                    return new FloatingMenuBinding(card, bottomContent, card, frameViewList, topContent);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

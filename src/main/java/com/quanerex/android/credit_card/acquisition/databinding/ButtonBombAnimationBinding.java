/*
 * Binds a view that must contain the bomb animation button; bind is the only factory, so the
 * caller passes an already inflated view and gets it back as root together with the button.
 */
package com.quanerex.android.credit_card.acquisition.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.credit_card.acquisition.ViewIds;

public final class ButtonBombAnimationBinding implements ViewBinding {
    /**
     * Kept as a plain View with no cast, so the root may be any view type.
     */
    public final View root;
    public final AndesButton button;

    private ButtonBombAnimationBinding(View root, AndesButton button) {
        this.root = root;
        this.button = button;
    }

    public static ButtonBombAnimationBinding bind(View rootView) {
        int id = ViewIds.button_bomb_animation;
        AndesButton button = (AndesButton) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            return new ButtonBombAnimationBinding(rootView, button);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

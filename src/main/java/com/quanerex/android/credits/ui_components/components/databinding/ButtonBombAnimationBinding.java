/*
 * Pairs a layout root of any View type with its one required child, an AndesButton found by
 * button_bomb_animation, and throws a NullPointerException naming that ID if the button is absent.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.credits.ui_components.components.ComponentIds;

public final class ButtonBombAnimationBinding implements ViewBinding {
    public final AndesButton buttonBombAnimation;
    public final View rootView;

    private ButtonBombAnimationBinding(@NonNull View view, @NonNull AndesButton andesButton) {
        this.rootView = view;
        this.buttonBombAnimation = andesButton;
    }

    @NonNull
    public static ButtonBombAnimationBinding bind(@NonNull View view) {
        int i = ComponentIds.button_bomb_animation;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
        // The root is stored as a plain View without a cast, so bind accepts any root type; with
        // no inflate method, callers must pass a view already inflated from the matching layout.
        if (andesButton != null) {
            return new ButtonBombAnimationBinding(view, andesButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}

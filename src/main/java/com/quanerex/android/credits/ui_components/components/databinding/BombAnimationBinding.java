/*
 * Binds the loading-button layout and its reveal area. inflate creates the layout detached, and
 * bind finds six child views in a fixed order. The returned binding's root and container fields
 * are the same FrameLayout. Each lookup runs only after the previous one succeeded, so the first
 * missing view ends the chain and the exception reports its resource name. Callers drive the icon,
 * circular image, progress bar and text through the public fields, and the class holds no other
 * state.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;

public final class BombAnimationBinding implements ViewBinding {
    public final View bombAnimationRevealArea;
    public final ImageView buttonLoadingCircular;
    public final RelativeLayout buttonLoadingContainer;
    public final ImageView buttonLoadingIcon;
    public final ProgressBar buttonLoadingProgress;
    public final AndesTextView buttonLoadingText;
    /**
     * Same object as root: bind passes the root FrameLayout for both constructor arguments.
     */
    public final FrameLayout container;
    public final FrameLayout root;

    private BombAnimationBinding(FrameLayout rootView, View bombAnimationRevealArea2, FrameLayout container2, ImageView buttonLoadingCircular2, RelativeLayout buttonLoadingContainer2, ImageView buttonLoadingIcon2, ProgressBar buttonLoadingProgress2, AndesTextView buttonLoadingText2) {
        this.root = rootView;
        this.bombAnimationRevealArea = bombAnimationRevealArea2;
        this.container = container2;
        this.buttonLoadingCircular = buttonLoadingCircular2;
        this.buttonLoadingContainer = buttonLoadingContainer2;
        this.buttonLoadingIcon = buttonLoadingIcon2;
        this.buttonLoadingProgress = buttonLoadingProgress2;
        this.buttonLoadingText = buttonLoadingText2;
    }

    /**
     * Passes a null parent with attach set to false, so the root gets no layout params from a
     * parent until the caller adds it.
     */
    public static BombAnimationBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ComponentLayouts.credits_ui_components_bomb_animation, null, false));
    }

    public static BombAnimationBinding bind(View rootView) {
        // Starts as the reveal area's ID and is reassigned before each later lookup, so on failure
        // it still holds the ID that was not found. For example, if the icon is missing, the chain
        // stops at the fourth check and the message names button_loading_icon.
        int bomb_animation_reveal_area = ComponentIds.bomb_animation_reveal_area;

            View bombAnimationRevealArea2 = ViewBindings.findChildViewById(rootView, bomb_animation_reveal_area);
        if (bombAnimationRevealArea2 != null) {
            // The root is cast only after the first lookup succeeds. A layout without the reveal
            // area therefore fails with the NullPointerException below, while a root that is not a
            // FrameLayout throws ClassCastException here.
            FrameLayout container2 = (FrameLayout) rootView;
            bomb_animation_reveal_area = ComponentIds.button_loading_circular;

            ImageView buttonLoadingCircular2 = (ImageView) ViewBindings.findChildViewById(rootView, bomb_animation_reveal_area);
            if (buttonLoadingCircular2 != null) {
                bomb_animation_reveal_area = ComponentIds.button_loading_container;

                RelativeLayout buttonLoadingContainer2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, bomb_animation_reveal_area);
                if (buttonLoadingContainer2 != null) {
                    bomb_animation_reveal_area = ComponentIds.button_loading_icon;

                    ImageView buttonLoadingIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, bomb_animation_reveal_area);
                    if (buttonLoadingIcon2 != null) {
                        bomb_animation_reveal_area = ComponentIds.button_loading_progress;

                        ProgressBar buttonLoadingProgress2 = (ProgressBar) ViewBindings.findChildViewById(rootView, bomb_animation_reveal_area);
                        if (buttonLoadingProgress2 != null) {
                            bomb_animation_reveal_area = ComponentIds.button_loading_text;

                            AndesTextView buttonLoadingText2 = (AndesTextView) ViewBindings.findChildViewById(rootView, bomb_animation_reveal_area);
                            if (buttonLoadingText2 != null) {
                                return new BombAnimationBinding(container2, bombAnimationRevealArea2, container2, buttonLoadingCircular2, buttonLoadingContainer2, buttonLoadingIcon2, buttonLoadingProgress2, buttonLoadingText2);
                            }
                        }
                    }
                }
            }
        }
        String missingId2 = rootView.getResources().getResourceName(bomb_animation_reveal_area);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

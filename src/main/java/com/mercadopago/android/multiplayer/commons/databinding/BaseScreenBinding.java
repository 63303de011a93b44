package com.mercadopago.android.multiplayer.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.buttongroup.AndesButtonGroup;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.commons.IdResources;
import com.mercadopago.android.multiplayer.commons.LayoutResources;

/**
 * An inflated view binding representing multiplayer_commons_base_screen.
 */
@SuppressWarnings("unused")
public final class BaseScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * View: base_screen_buttons in multiplayer_commons_base_screen
     */
    @NonNull
    public final AndesButtonGroup buttonGroup;

    /**
     * View: base_screen_close_button in multiplayer_commons_base_screen
     */
    @NonNull
    public final ImageView closeButton;

    /**
     * View: base_screen_image in multiplayer_commons_base_screen
     */
    @NonNull
    public final ImageView image;

    /**
     * View: base_screen_subtitle in multiplayer_commons_base_screen
     */
    @NonNull
    public final AndesTextView subtitleText;

    /**
     * View: base_screen_title in multiplayer_commons_base_screen
     */
    @NonNull
    public final AndesTextView titleText;

    /**
     * The arguments are positional and include two ImageViews and two AndesTextViews. imageView is
     * the close button and imageView2 is the image. andesTextView is the subtitle and
     * andesTextView2 is the title. Swapping either pair in the call still compiles but the fields
     * point at the wrong views.
     */
    private BaseScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AndesButtonGroup andesButtonGroup, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView2, @NonNull AndesTextView andesTextView, @NonNull AndesTextView andesTextView2) {
        this.root = rootView;
        this.buttonGroup = andesButtonGroup;
        this.closeButton = imageView;
        this.image = imageView2;
        this.subtitleText = andesTextView;
        this.titleText = andesTextView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates a new instance of BaseScreenBinding.
     * <p>
     * This method inflates a new multiplayer_commons_base_screen.
     *
     * @param inflater LayoutInflater used to inflate.
     * @return An inflated BaseScreenBinding.
     */
    @NonNull
    public static BaseScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, so its XML layout_* attributes apply only after
        // the caller attaches it.
        return bind(inflater.inflate(LayoutResources.multiplayer_commons_base_screen, (android.view.ViewGroup) null, false));
    }

    /**
     * Binds the provided view to an BaseScreenBinding.
     *
     * @param rootView - the root android.view.View for the layout.
     * @return - an inflated BaseScreenBinding.
     * @throws NullPointerException - Throws NullPointerException if not all required views in the
     *                             layout were bound.
     */
    @NonNull
    public static BaseScreenBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID so a missing view can be reported by name.
        int id;
        // The six lookups run in order and stop at the first null, so only the earliest missing
        // view is reported.
        missingId: {
            id = IdResources.base_screen_buttons;
            AndesButtonGroup buttonGroup = (AndesButtonGroup) ViewBindings.findChildViewById(rootView, id);
            if (buttonGroup == null) {
                break missingId;
            }
            id = IdResources.base_screen_close_button;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            // base_screen_content_container must be present for bind to succeed. It sits between
            // the two ImageViews in the constructor's argument order.
            id = IdResources.base_screen_content_container;
            LinearLayout baseScreenContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (baseScreenContentContainer == null) {
                break missingId;
            }
            id = IdResources.base_screen_image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = IdResources.base_screen_subtitle;
            AndesTextView subtitleText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = IdResources.base_screen_title;
            AndesTextView titleText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after every
            // child lookup has passed.
            return new BaseScreenBinding((ConstraintLayout) rootView, buttonGroup, closeButton,
                    baseScreenContentContainer, image, subtitleText, titleText);
        }
        // This line is reached only through a break, with id still naming the view that was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

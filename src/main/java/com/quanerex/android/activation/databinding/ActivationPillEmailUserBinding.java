/*
 * Binds a small pill view made of an image and a text inside a ConstraintLayout. bind finds both
 * children and wraps them with the root, or throws a NullPointerException naming whichever one is
 * absent. inflate creates a detached copy of the layout and binds it.
 */
package com.quanerex.android.activation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.activation.Id;
import com.quanerex.android.activation.Layout2;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class ActivationPillEmailUserBinding implements ViewBinding {
    public final ImageView activationLinkImage;

    public final AndesTextView activationLinkText;

    public final ConstraintLayout rootView;

    private ActivationPillEmailUserBinding(ConstraintLayout rootView, ImageView activationLinkImage, AndesTextView activationLinkText) {
        this.rootView = rootView;
        this.activationLinkImage = activationLinkImage;
        this.activationLinkText = activationLinkText;
    }

    /**
     * The image is checked first, so if both children are missing, only the image's id appears in
     * the message.
     */
    public static ActivationPillEmailUserBinding bind(View view) {
        NullPointerException nullPointerException;
        int i = Id.activationLinkImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = Id.activationLinkText;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
            // Reached only when both views exist; the root cast assumes the layout's top element
            // is a ConstraintLayout.
            if (andesTextView != null)
                return new ActivationPillEmailUserBinding((ConstraintLayout)view, imageView, andesTextView);
        }
        nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw nullPointerException;
    }

    public static ActivationPillEmailUserBinding inflate(LayoutInflater inflater) {
        // Each call inflates a new tree, so every pill shown needs its own binding instance.
        return bind(inflater.inflate(Layout2.activation_pill_email_user, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

/*
 * Binds a success screen layout rooted in a ConstraintLayout and exposes its start-payment button.
 * bind requires four children, checked in this order: the button, an image and two text views.
 * Only then does it cast the root and build the binding. inflate creates the layout detached and
 * delegates to bind.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class FragmentCongratsPixKeysBinding implements androidx.viewbinding.ViewBinding {

    public final AndesButton buttonStartPayment;

    public final ConstraintLayout rootView;

    private FragmentCongratsPixKeysBinding(ConstraintLayout constraintLayout, AndesButton andesButton, ImageView imageView, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.rootView = constraintLayout;
        this.buttonStartPayment = andesButton;
    }

    /**
     * Because id is updated before every lookup, a failure reports the first absent view. For
     * example, with the button and image present but text_subtitle_pix_success missing, the
     * message names that id and text_title_pix_success is never checked.
     */
    public static FragmentCongratsPixKeysBinding bind(View view) {
        int id = FcuViewIds.button_start_payment;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = FcuViewIds.img_pix_success;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = FcuViewIds.text_subtitle_pix_success;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (andesTextView != null) {
                    id = FcuViewIds.text_title_pix_success;
                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView2 != null) {
                        // The root cast happens only after all four children are found, so a root
                        // of another type shows up as ClassCastException here rather than as a
                        // missing-view message.
                        return new FragmentCongratsPixKeysBinding((ConstraintLayout) view, andesButton, imageView, andesTextView, andesTextView2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentCongratsPixKeysBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed, so the caller must attach getRoot() itself, and root-level layout_
        // attributes from the XML are not applied.
        return bind(layoutInflater.inflate(LayoutRes.fragment_congrats_pix_keys, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

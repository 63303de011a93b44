/*
 * Binds the send-by-email layout: a title, an image, a text field for the address and a send
 * button under a ConstraintLayout root. inflate produces the detached layout. bind checks four ids
 * in order, returning a binding when all are present and otherwise throwing with the first missing
 * id.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class SendMailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesButton sendEmailButton;

    /**
     * The same object as root, because bind passes the cast root view for both, so either name
     * reaches one ConstraintLayout.
     */
    public final ConstraintLayout sendEmailLayout;

    public final ImageView sendEmailImage;

    public final AndesTextfield sendEmailInput;

    private SendMailBinding(ConstraintLayout rootView, AndesButton andesButton, ConstraintLayout constraintLayout, ImageView imageView, AndesTextfield andesTextfield, AndesTextView andesTextView) {
        this.root = rootView;
        this.sendEmailButton = andesButton;
        this.sendEmailLayout = constraintLayout;
        this.sendEmailImage = imageView;
        this.sendEmailInput = andesTextfield;
    }

    public static SendMailBinding bind(View rootView) {
        int viewId = FcuViewIds.sendEmailButton;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(rootView, viewId);
        if (andesButton != null) {
            // The root cast happens after the button is found, so a root of another type throws
            // ClassCastException only once sendEmailButton exists.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            viewId = FcuViewIds.sendEmailImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (imageView != null) {
                viewId = FcuViewIds.sendEmailInput;
                AndesTextfield andesTextfield = (AndesTextfield) ViewBindings.findChildViewById(rootView, viewId);
                if (andesTextfield != null) {
                    viewId = FcuViewIds.sendEmailTitle;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (andesTextView != null) {
                        return new SendMailBinding((ConstraintLayout) rootView, andesButton, constraintLayout, imageView, andesTextfield, andesTextView);
                    }
                }
            }
        }
        // viewId holds the id of whichever lookup returned null, for instance sendEmailTitle when
        // the first three views are present.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SendMailBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutRes.activity_send_mail, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

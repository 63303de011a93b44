/*
 * Binds a small screen layout made of an image, a main button, a title and a description. bind
 * requires all four children, checking them in order and throwing with the name of the first one
 * not found. Only the image and the main button are kept as fields beside the root. inflate
 * produces the layout detached and passes it to bind.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.R;

public final class PointFtuCashBinding implements ViewBinding {
    public final ImageView ftuImage;
    public final AndesButton mainButton;
    public final ConstraintLayout root;

    /**
     * Accepts both text views but does not store them, so they are required by bind yet not
     * exposed as fields.
     */
    private PointFtuCashBinding(ConstraintLayout root, ImageView ftuImage, AndesButton mainButton, AndesTextView qrFtuDescription,
            AndesTextView qrFtuTitle) {
        this.root = root;
        this.ftuImage = ftuImage;
        this.mainButton = mainButton;
    }

    public static PointFtuCashBinding bind(View view) {
        // i tracks the id under lookup, so the final throw names the child that was not found.
        int i = R.id.ftu_image;
        ImageView ftuImage = (ImageView) ViewBindings.findChildViewById(view, i);
        if (ftuImage != null) {
            i = R.id.main_button;
            AndesButton mainButton = (AndesButton) ViewBindings.findChildViewById(view, i);
            if (mainButton != null) {
                i = R.id.qr_ftu_description;
                AndesTextView qrFtuDescription = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (qrFtuDescription != null) {
                    i = R.id.qr_ftu_title;
                    AndesTextView qrFtuTitle = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (qrFtuTitle != null) {
                        // The view is cast to ConstraintLayout only after all four children were
                        // found.
                        return new PointFtuCashBinding((ConstraintLayout) view, ftuImage, mainButton, qrFtuDescription, qrFtuTitle);
                    }
                }
            }
        }
        // For example, if ftu_image and main_button resolve but qr_ftu_description does not, i
        // equals R.id.qr_ftu_description, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PointFtuCashBinding inflate(LayoutInflater layoutInflater) {
        // The tree is built without a parent and left unattached. The caller must add getRoot()
        // itself.
        return bind(layoutInflater.inflate(R.layout.point_ftu_cash, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

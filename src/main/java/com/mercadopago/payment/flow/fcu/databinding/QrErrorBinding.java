/*
 * Binds the QR error layout, which has an image, a title, a subtitle and two action buttons, each
 * found by id under the inflated root. inflate builds the layout without a parent and passes it to
 * bind. bind checks the five ids one after another and either returns a binding with all five
 * found or throws, naming the one that is missing. Callers then attach getRoot to the screen and
 * set texts and click handlers on the fields.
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
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class QrErrorBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView qrErrorImage;

    public final AndesButton mainAction;

    public final AndesButton secondaryAction;

    public final AndesTextView subtitle;

    public final AndesTextView title;

    /**
     * The parameters arrive in the order bind looks the views up, so the second button becomes
     * secondaryAction and the second text view becomes title.
     */
    private QrErrorBinding(ConstraintLayout rootView, ImageView imageView, AndesButton andesButton, AndesButton andesButton2, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.root = rootView;
        this.qrErrorImage = imageView;
        this.mainAction = andesButton;
        this.secondaryAction = andesButton2;
        this.subtitle = andesTextView;
        this.title = andesTextView2;
    }

    /**
     * The root is cast to ConstraintLayout only after every lookup succeeds, so a missing child is
     * reported before a wrong root type would be.
     */
    public static QrErrorBinding bind(View rootView) {
        int viewId = FcuViewIds.qr_error_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (imageView != null) {
            viewId = FcuViewIds.qr_error_main_action;
            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(rootView, viewId);
            if (andesButton != null) {
                viewId = FcuViewIds.qr_error_secondary_action;
                AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(rootView, viewId);
                if (andesButton2 != null) {
                    viewId = FcuViewIds.qr_error_subtitle;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (andesTextView != null) {
                        viewId = FcuViewIds.qr_error_title;
                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (andesTextView2 != null) {
                            return new QrErrorBinding((ConstraintLayout) rootView, imageView, andesButton, andesButton2, andesTextView, andesTextView2);
                        }
                    }
                }
            }
        }
        // viewId still holds the id of the lookup that returned null, since each step sets it
        // before searching. A layout with the image and main action but no secondary action
        // produces a message naming qr_error_secondary_action.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static QrErrorBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutRes.activity_qr_error, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

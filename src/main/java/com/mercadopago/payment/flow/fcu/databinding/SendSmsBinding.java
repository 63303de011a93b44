/*
 * Binds the send-by-SMS layout: an image, a keyboard component and a phone number input under a
 * ConstraintLayout root. inflate builds it detached. bind checks the three ids in order, returning
 * a binding when all are found and otherwise throwing with the first missing id.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.point_ui.components.keyboard.Keyboard;
import com.mercadopago.android.point_ui.components.phonenumberinput.PhoneNumberInputView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class SendSmsBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Refers to the same ConstraintLayout as root, because bind passes the one cast view for both.
     */
    public final ConstraintLayout content;

    public final ImageView sendSmsImage;

    public final Keyboard keyboard;

    public final PhoneNumberInputView phoneNumberInput;

    private SendSmsBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout, ImageView imageView, Keyboard keyboard, PhoneNumberInputView phoneNumberInputView) {
        this.root = rootView;
        this.content = constraintLayout;
        this.sendSmsImage = imageView;
        this.keyboard = keyboard;
        this.phoneNumberInput = phoneNumberInputView;
    }

    public static SendSmsBinding bind(View rootView) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException before any missing id is reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int viewId = FcuViewIds.sendSmsImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (imageView != null) {
            // The keyboard id is checked before the phone input id, so a layout with the image but
            // no keyboard reports sendSmsKeyboard even if the phone input is also missing.
            viewId = FcuViewIds.sendSmsKeyboard;
            Keyboard keyboard = (Keyboard) ViewBindings.findChildViewById(rootView, viewId);
            if (keyboard != null) {
                viewId = FcuViewIds.sendSmsPhoneInput;
                PhoneNumberInputView phoneNumberInputView = (PhoneNumberInputView) ViewBindings.findChildViewById(rootView, viewId);
                if (phoneNumberInputView != null) {
                    return new SendSmsBinding(constraintLayout, constraintLayout, imageView, keyboard, phoneNumberInputView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SendSmsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutRes.activity_send_sms, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

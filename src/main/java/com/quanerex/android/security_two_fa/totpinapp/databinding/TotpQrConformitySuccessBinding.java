/*
 * Binds the TOTP QR conformity success layout, which must contain both its success image and its
 * understood button. The button is exposed to the caller.
 */
package com.quanerex.android.security_two_fa.totpinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.security_two_fa.totpinapp.IdResources;
import com.quanerex.android.security_two_fa.totpinapp.TotpLayoutResources;

public final class TotpQrConformitySuccessBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AndesButton understoodButton;

    private TotpQrConformitySuccessBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView success,
        @NonNull AndesButton understoodButton)
    {
        this.rootView = rootView;
        this.understoodButton = understoodButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TotpQrConformitySuccessBinding bind(@NonNull View rootView) {
        // The image is looked up first, so when both views are missing the exception names the
        // image id.
        int id = IdResources.qrTokenSuccessImageview;
        ImageView success = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        // The binding is built only when both lookups succeed. Either null falls through to the
        // shared throw below, with id still set to the view that failed.
        if (success != null) {
            id = IdResources.understoodQrSuccessButton;
            AndesButton understoodButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (understoodButton != null) {
                return new TotpQrConformitySuccessBinding((ConstraintLayout) rootView, success, understoodButton);
            }
        }
        // For example, if the image is found but the button is missing, id is left as
        // IdResources.understoodQrSuccessButton and the message names that resource.
        String id2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(id2));
    }

    @NonNull
    public static TotpQrConformitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and unattached, then passed straight to bind.
        View root = inflater.inflate(TotpLayoutResources.security_two_fa_totpinapp_activity_qr_conformity_success, null, false);
        return bind(root);
    }
}

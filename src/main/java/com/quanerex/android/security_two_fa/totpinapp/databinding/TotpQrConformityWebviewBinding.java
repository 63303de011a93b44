/*
 * Binds the TOTP QR conformity webview layout, which exposes only its FrameLayout root and
 * requires no child views.
 */
package com.quanerex.android.security_two_fa.totpinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.security_two_fa.totpinapp.TotpLayoutResources;

public final class TotpQrConformityWebviewBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    private TotpQrConformityWebviewBinding(
        @NonNull FrameLayout rootView)
    {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TotpQrConformityWebviewBinding bind(@NonNull View rootView) {
        // A null view throws with the message rootView before the cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a FrameLayout fails at this cast with ClassCastException.
        return new TotpQrConformityWebviewBinding((FrameLayout) rootView);
    }

    @NonNull
    public static TotpQrConformityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot to its
        // hierarchy.
        View root = inflater.inflate(TotpLayoutResources.security_two_fa_totpinapp_activity_qr_conformity_webview, null, false);
        return bind(root);
    }
}

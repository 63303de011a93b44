/*
 * Callback bound to one text view and one ForceInstallmentOneTapFragment; when invoked it hands
 * the text view to x3.c and then clears the fragment's forced-installment flag.
 */
package com.mercadopago.android.px.internal.features.one_tap.experimental.presentation;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.internal.mlkit_vision_face.x3;

public final class TextViewEndListener implements androidx.dynamicanimation.animation.d {
    public final AppCompatTextView textView;
    public final ForceInstallmentOneTapFragment fragment;

    public TextViewEndListener(AppCompatTextView appCompatTextView, ForceInstallmentOneTapFragment forceInstallmentOneTapFragment) {
        this.textView = appCompatTextView;
        this.fragment = forceInstallmentOneTapFragment;
    }

    @Override
    public final void a() {
        x3.c(this.textView);
        // This runs only after x3.c returns, so the flag stays set until that call finishes.
        this.fragment.forceInstallmentSelected = false;
    }
}

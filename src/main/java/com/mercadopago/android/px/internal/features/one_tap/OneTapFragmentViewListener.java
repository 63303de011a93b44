/*
 * Implements OneTapViewListener by holding the OneTap fragment given at construction; it declares
 * no methods of its own.
 */
package com.mercadopago.android.px.internal.features.one_tap;

public final class OneTapFragmentViewListener implements com.mercadopago.android.px.internal.view.OneTapViewListener {
    public final OneTapFragment fragment;

    public OneTapFragmentViewListener(OneTapFragment oneTapFragment) {
        this.fragment = oneTapFragment;
    }
}

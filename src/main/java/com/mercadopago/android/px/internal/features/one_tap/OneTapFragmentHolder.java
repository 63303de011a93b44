/*
 * Wraps one OneTapFragment reference, set once at construction and never reassigned.
 */
package com.mercadopago.android.px.internal.features.one_tap;

public final class OneTapFragmentHolder {
    public final OneTapFragment fragment;

    public OneTapFragmentHolder(OneTapFragment oneTapFragment) {
        this.fragment = oneTapFragment;
    }
}

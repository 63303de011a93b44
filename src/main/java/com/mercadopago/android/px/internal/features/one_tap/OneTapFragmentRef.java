/*
 * Keeps a single OneTapFragment reference, assigned once in the constructor and final afterwards.
 */
package com.mercadopago.android.px.internal.features.one_tap;

public final class OneTapFragmentRef {
    public final OneTapFragment fragment;

    public OneTapFragmentRef(OneTapFragment oneTapFragment) {
        this.fragment = oneTapFragment;
    }
}

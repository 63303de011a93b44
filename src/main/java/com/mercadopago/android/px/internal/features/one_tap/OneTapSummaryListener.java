/*
 * Implements SummaryListener while holding the OneTap fragment passed in; it adds no methods or
 * state beyond that reference.
 */
package com.mercadopago.android.px.internal.features.one_tap;

import com.mercadopago.android.px.internal.view.summary.SummaryListener;

public final class OneTapSummaryListener implements SummaryListener {
    public final OneTapFragment fragment;

    public OneTapSummaryListener(OneTapFragment oneTapFragment) {
        this.fragment = oneTapFragment;
    }
}

/*
 * Implements TopSheetListener by keeping the OneTap fragment given at construction; it declares no
 * methods or other state.
 */
package com.mercadopago.android.px.internal.features.one_tap;

import com.mercadopago.android.px.internal.view.topsheet.TopSheetListener;

public final class OneTapTopSheetListener implements TopSheetListener {

        public final OneTapFragment fragment;

        public OneTapTopSheetListener(OneTapFragment oneTapFragment) {
            this.fragment = oneTapFragment;
        }
}

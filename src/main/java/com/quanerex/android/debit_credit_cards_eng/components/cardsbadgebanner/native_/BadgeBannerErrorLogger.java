/*
 * Handles OdrListener callbacks: an error passes only its message to u4.c and drops the Throwable,
 * while a success does nothing.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardsbadgebanner.native_;

import com.google.android.gms.internal.mlkit_vision_face.u4;
import com.quanerex.android.cardscomponents.utils.odr.OdrListener;

public final class BadgeBannerErrorLogger implements OdrListener {
    @Override
    public final void onError(String errorMsg, Throwable throwable) {
        u4.c(errorMsg);
    }

    @Override
    public final void onSuccess() {
    }
}

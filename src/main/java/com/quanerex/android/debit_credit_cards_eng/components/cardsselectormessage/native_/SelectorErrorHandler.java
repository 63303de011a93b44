/*
 * Handles OdrListener callbacks by sending an error's message text to u4.c, dropping the Throwable
 * and ignoring success.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.native_;

import com.google.android.gms.internal.mlkit_vision_face.u4;
import com.quanerex.android.cardscomponents.utils.odr.OdrListener;

public final class SelectorErrorHandler implements OdrListener {
    @Override
    public final void onError(String errorMsg, Throwable throwable) {
        u4.c(errorMsg);
    }

    @Override
    public final void onSuccess() {
    }
}

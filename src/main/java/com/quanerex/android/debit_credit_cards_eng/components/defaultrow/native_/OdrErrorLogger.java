/*
 * Receives ODR listener callbacks, ignoring completion and only rejecting a null error message.
 */
package com.quanerex.android.debit_credit_cards_eng.components.defaultrow.native_;

import java.util.Objects;
import com.quanerex.android.cardscomponents.utils.odr.OdrListener;

public final class OdrErrorLogger implements OdrListener {

    @Override // com.quanerex.android.cardscomponents.utils.odr.OdrListener
    public final void onComplete() {
    }

    @Override // com.quanerex.android.cardscomponents.utils.odr.OdrListener
    public final void onError(String str, Throwable th) {
        // Throws NullPointerException on a null message; the throwable is never checked and may be
        // null.
        Objects.requireNonNull(str);
    }
}

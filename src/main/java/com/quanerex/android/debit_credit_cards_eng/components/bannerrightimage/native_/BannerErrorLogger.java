/*
 * Answers OdrListener callbacks by doing nothing on completion and, on error, only checking the
 * message.
 */
package com.quanerex.android.debit_credit_cards_eng.components.bannerrightimage.native_;

import java.util.Objects;
import com.quanerex.android.cardscomponents.utils.odr.OdrListener;

public final class BannerErrorLogger implements OdrListener {

    @Override // com.quanerex.android.cardscomponents.utils.odr.OdrListener
    public void onComplete() {
    }

    @Override // com.quanerex.android.cardscomponents.utils.odr.OdrListener
    public void onError(final String str, final Throwable th) {
        // A null message throws NullPointerException; the throwable is ignored.
        Objects.requireNonNull(str);
    }
}

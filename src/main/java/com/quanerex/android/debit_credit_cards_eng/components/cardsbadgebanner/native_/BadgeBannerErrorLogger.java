package com.quanerex.android.debit_credit_cards_eng.components.cardsbadgebanner.native_;

import java.util.Objects;
import com.quanerex.android.cardscomponents.utils.odr.OdrListener;

/**
 * Forwards only the error message to Objects.requireNonNull. The throwable is not passed on, and a successful load
 * needs no action, so onSuccess is empty.
 */
public final class BadgeBannerErrorLogger implements OdrListener {
    @Override
    public final void onError(String errorMsg, Throwable throwable) {
        Objects.requireNonNull(errorMsg);
    }

    @Override
    public final void onSuccess() {
    }
}

package com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.native_;

import java.util.Objects;
import com.quanerex.android.cardscomponents.utils.odr.OdrListener;

/**
 * Reports only the error message through Objects.requireNonNull and drops the throwable. onSuccess does nothing.
 */
public final class SelectorErrorReporter implements OdrListener {
    @Override
    public final void onError(String errorMsg, Throwable throwable) {
        Objects.requireNonNull(errorMsg);
    }

    @Override
    public final void onSuccess() {
    }
}

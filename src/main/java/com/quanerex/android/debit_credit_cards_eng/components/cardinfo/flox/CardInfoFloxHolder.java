package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox;

import com.quanerex.android.flox.engine.Flox;

/**
 * Holds a Flox engine reference fixed at construction.
 */
public final class CardInfoFloxHolder implements CardInfoFloxComponent {

    public final Flox flox;

    public CardInfoFloxHolder(final Flox flox) {
        this.flox = flox;
    }
}

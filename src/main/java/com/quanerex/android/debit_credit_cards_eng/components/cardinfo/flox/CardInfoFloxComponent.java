package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox;

/**
 * Marker interface; CardInfoFloxHolder implements it to carry a Flox reference.
 */
public interface CardInfoFloxComponent {
}

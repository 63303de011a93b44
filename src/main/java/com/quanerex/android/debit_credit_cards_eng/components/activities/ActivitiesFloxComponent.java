/*
 * Marker interface with no methods; ActivitiesFloxHolder implements it to carry a Flox instance.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities;

public interface ActivitiesFloxComponent {
}

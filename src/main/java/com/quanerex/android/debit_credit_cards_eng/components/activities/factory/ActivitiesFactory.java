/*
 * Empty marker interface that declares no factory methods of its own.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.factory;

public interface ActivitiesFactory {
}

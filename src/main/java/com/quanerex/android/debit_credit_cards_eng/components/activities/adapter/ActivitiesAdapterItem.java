/*
 * Marker interface with no methods for items of the activities adapter.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.adapter;

public interface ActivitiesAdapterItem {
}

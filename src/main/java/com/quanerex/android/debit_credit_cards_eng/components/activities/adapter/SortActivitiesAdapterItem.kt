/*
 * Pairs a row's view type with the payload its holder binds.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.adapter

data class SortActivitiesAdapterItem(
    val type: SortActivitiesAdapterType,
    val data: Any
)

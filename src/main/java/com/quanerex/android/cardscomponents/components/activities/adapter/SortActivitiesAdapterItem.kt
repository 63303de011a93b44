/*
 * Pairs one row's view type with the data its holder binds.
 */
package com.quanerex.android.cardscomponents.components.activities.adapter

internal data class SortActivitiesAdapterItem(val type: SortActivitiesAdapterType, val data: Any)

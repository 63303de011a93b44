/*
 * Pairs a row's kind with the data its holder binds.
 */
package com.quanerex.android.uicomponents.activities.adapter

internal data class SortActivitiesAdapterItem(
    val type: SortActivitiesAdapterType,
    val data: Any
)

/*
 * Holds an entity name together with an entity id that may be null.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.dto

data class BottomSheetTrackItem(
    val entityName: String,
    val entityId: String?,
)

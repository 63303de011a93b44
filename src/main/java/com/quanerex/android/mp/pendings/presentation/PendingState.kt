/*
 * Holds pending UI state; only title lacks a default. Also tracks show-all and bottom sheet flags,
 * per-item visibility, and the id being dismissed, which is null when none is.
 */
package com.quanerex.android.mp.pendings.presentation

import com.quanerex.android.mp.pendings.domain.model.PendingItem
import com.quanerex.android.mp.pendings.domain.model.PendingModel

data class PendingState(
    val pendingModel: PendingModel? = null,
    val title: Int,
    val titleNumber: Int = 1,
    val isShowAllVisible: Boolean = false,
    val showBottomSheet: Boolean = false,
    val pendingList: List<PendingItem> = emptyList(),
    val itemVisibility: Map<PendingItem, Boolean> = emptyMap(),
    val dismissingItemId: String? = null,
)

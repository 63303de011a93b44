/*
 * Screen state for the pending list: an optional model, the items, visibility keyed by the item
 * itself, the id being dismissed, disabled-button flags by id, three integer fields and a hide
 * flag, all empty by default.
 */
package com.quanerex.android.mp.pendings.presentation

import com.quanerex.android.mp.pendings.domain.model.PendingV2Item
import com.quanerex.android.mp.pendings.domain.model.PendingV2Model

internal data class PendingV2State(
    val pendingV2Model: PendingV2Model? = null,
    val pendingList: List<PendingV2Item> = emptyList(),
    val itemVisibility: Map<PendingV2Item, Boolean> = emptyMap(),
    val dismissingItemId: String? = null,
    val buttonsDisabled: Map<String, Boolean> = emptyMap(),
    val showPendingError: Int = 0,
    val hideLoading: Int = 0,
    val dismissPendingSuccess: Int = 0,
    val hidePending: Boolean = false
)

/*
 * Payload with id, optimistic delivery flag defaulting to false, and action steps; all fields
 * nullable.
 */
package com.quanerex.android.wallet.home.api.instantActions.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class InstantActionsResponse(
    val id: String? = null,
    val optimisticDelivery: Boolean? = false,
    val actions: List<ActionsResponse>? = null,
)

/*
 * One instant-actions payload: its id, which the repository sends back, plus its action list.
 */
package com.quanerex.android.wallet.home.api.instantActions.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class InstantActionsModel(
    val id: String,
    val optimisticDelivery: Boolean,
    val actions: List<ActionsModel>
)

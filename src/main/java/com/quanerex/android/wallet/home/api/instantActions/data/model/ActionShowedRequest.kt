/*
 * Body naming a shown action by id, plus its event context.
 */
package com.quanerex.android.wallet.home.api.instantActions.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ActionShowedRequest(
    val id: String,
    val eventContext: String,
)

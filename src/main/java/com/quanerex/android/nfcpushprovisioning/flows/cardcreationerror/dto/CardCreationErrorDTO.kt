/*
 * Parsed error-screen response: an optional header to show and an optional list of initial
 * actions.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardcreationerror.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.actions.base.Action

@Model
data class CardCreationErrorDTO(
    val header: CardCreationErrorHeader?,
    val initActions: List<Action>?
)

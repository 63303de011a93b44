/*
 * Bundles the card creation content with two Action lists, initActions and successActions.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardcreation.model.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.actions.base.Action

/**
 * Every field may be null, so readers must handle missing content or missing lists.
 */
@Model
data class CardCreationDTO(
    val content: CardCreationContent?,
    val initActions: List<Action>?,
    val successActions: List<Action>?
)

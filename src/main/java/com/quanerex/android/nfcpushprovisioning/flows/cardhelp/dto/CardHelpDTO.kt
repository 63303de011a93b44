/*
 * Describes the card help screen: its toolbar, its content, and lists of init and back actions,
 * all nullable.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardhelp.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.actions.base.Action
import com.quanerex.android.nfcpushprovisioning.flows.commonviews.ToolbarModel

@Model
data class CardHelpDTO(
    val toolbar: ToolbarModel?,
    val content: CardHelpContent?,
    val initActions: List<Action>?,
    val backActions: List<Action>?
)

/*
 * Carries an interactive item's actions and display flags, and every field is nullable.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.actions.base.Action
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDto

/**
 * Only actions is a var, so it can be replaced after construction.
 */
@Model
data class HubContentInteractDataModel(
    var actions: List<Action>?,
    val checked: Boolean?,
    val enabled: Boolean?,
    val label: String?,
    val visible: Boolean?,
    val icon: String?
) : HubDto

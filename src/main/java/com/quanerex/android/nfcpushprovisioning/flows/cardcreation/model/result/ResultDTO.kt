package com.quanerex.android.nfcpushprovisioning.flows.cardcreation.model.result

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.actions.base.Action

/**
 * Object responsible for holding the result information.
 */
@Model
class ResultDTO(private val content: ResultContent?, val initActions: List<Action>?)

/*
 * Request action holding NetworkingData, and its type string matches the one that NetworkingData
 * reports.
 */
package com.quanerex.android.nfcpushprovisioning.flows.actions.networking

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.actions.base.Action

@Model
data class NetworkingAction(override val data: NetworkingData) : Action("request")

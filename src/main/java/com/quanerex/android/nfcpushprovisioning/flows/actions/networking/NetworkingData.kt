/*
 * Payload for a request action. It holds a method, a path and headers, each of which may be null.
 * It also holds nested lists of actions for success and for failure, and those lists may be null
 * too.
 */
package com.quanerex.android.nfcpushprovisioning.flows.actions.networking

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.actions.base.Action
import com.quanerex.android.nfcpushprovisioning.flows.actions.base.ActionData

@Model
data class NetworkingData(
    val method: String?,
    val path: String?,
    val headers: Map<String, String>?,
    val successActions: List<Action>?,
    val failureActions: List<Action>?
) : ActionData("request")

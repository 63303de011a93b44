/*
 * Payload for a navigate action: a deeplink that may be null and a deleteFromStack flag that
 * defaults to false.
 */
package com.quanerex.android.nfcpushprovisioning.flows.actions.navigate

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.actions.base.ActionData

@Model
data class NavigateData(val deeplink: String?, val deleteFromStack: Boolean = false): ActionData("navigate")

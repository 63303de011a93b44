package com.quanerex.android.nfcpushprovisioning.flows.actions.base

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * A server-driven action: its type ("navigate", "track", "request") picks the subclass and the
 * command that runs it; data holds that command's parameters.
 */
@Model
abstract class Action(@SerializedName("action_type") val type: String) : Serializable {
    abstract val data: ActionData
}

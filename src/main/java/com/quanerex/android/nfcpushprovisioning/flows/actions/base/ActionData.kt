/*
 * Base for action payloads, which Gson reads and writes with actionType under the key action_type.
 */
package com.quanerex.android.nfcpushprovisioning.flows.actions.base

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
abstract class ActionData(@SerializedName("action_type") val actionType: String) : Serializable

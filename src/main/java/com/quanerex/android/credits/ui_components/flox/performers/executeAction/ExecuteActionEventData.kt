/*
 * Serializable payload for the credits_execute_action event, holding the action URL to run.
 */
package com.quanerex.android.credits.ui_components.flox.performers.executeAction

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ExecuteActionEventData(val url: String) : Serializable

/*
 * Base for every action: carries its type tag, written to JSON as "action_type" by Gson, and its
 * payload.
 */
package com.quanerex.android.gamification.gamification.actions.base

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
abstract class Action(@SerializedName("action_type") val type: String): Serializable {
    abstract val data: ActionData
}

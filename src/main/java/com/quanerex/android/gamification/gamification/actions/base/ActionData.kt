/*
 * Base for action payloads; each subclass shown passes the same type tag as its owning action.
 */
package com.quanerex.android.gamification.gamification.actions.base

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
abstract class ActionData(@SerializedName("action_type") val actionType: String): Serializable

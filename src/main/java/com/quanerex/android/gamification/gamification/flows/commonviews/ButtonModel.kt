/*
 * Describes a serializable button: label, hierarchy read from the "hierarchy" key, actions, and
 * enabled and visible flags. Every field is nullable, and only visible is a var that can change
 * after creation.
 */
package com.quanerex.android.gamification.gamification.flows.commonviews

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.actions.base.Action
import java.io.Serializable

@Model
data class ButtonModel(
    val label: String?,
    @SerializedName("hierarchy")
    val hierarchy: ButtonHierarchy?,
    val actions: List<Action>?,
    val enabled: Boolean?,
    var visible: Boolean?
) : Serializable

/*
 * Serializable wrapper holding the action list that the actions repository loads from its local
 * data source.
 */
package com.quanerex.android.mp_search.search.engine.local.data.actions

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.sections.actions.data.Action
import java.io.Serializable

@Model
internal data class ActionsDatabase(val actions: List<Action>): Serializable

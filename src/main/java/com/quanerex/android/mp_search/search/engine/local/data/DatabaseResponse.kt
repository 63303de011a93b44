/*
 * Serializable model that carries a list of actions, which may be null.
 */
package com.quanerex.android.mp_search.search.engine.local.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.sections.actions.data.Action
import java.io.Serializable

@Model
internal data class DatabaseResponse(
    val actions: List<Action>?
) : Serializable

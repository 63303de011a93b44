/*
 * Holds an action section's components, keyed by string in a mutable HashMap.
 */
package com.quanerex.android.credits.opensea.model.entities

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.Component

@Model
data class ActionSection(
    val components: HashMap<String, Component>
)

package com.quanerex.android.credit_card.statements.performers

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import java.io.Serializable

/**
 * Payload of one paginated list event; must stay serializable to travel inside Flox events.
 */
@Model
data class PaginatedEventData(
    /**
     * Tag of the list view in the layout.
     */
    val listId: String,
    /**
     * If set to true keep the adapter active for future calls
     */
    val hasNextPage: Boolean,
    /**
     * List of bricks for the list.
     */
    val rows: List<FloxBrick<*>>
): Serializable

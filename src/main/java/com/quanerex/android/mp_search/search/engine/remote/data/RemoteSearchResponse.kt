package com.quanerex.android.mp_search.search.engine.remote.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.sections.SearchSection
import java.io.Serializable

/**
 * The model for the remote search response containing the suggestions that will be presented to the user.
 *
 * @property categories the list of categories.
 * @property eventData a map containing tracking data information.
 * @constructor Create empty Response
 */
@Model
data class RemoteSearchResponse(
    val categories: List<SearchSection>? = null,
    val eventData: Map<Any, Any>? = null
) : Serializable

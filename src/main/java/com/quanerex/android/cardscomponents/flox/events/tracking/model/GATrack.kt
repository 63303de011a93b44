/*
 * Serializable holder for one tracking event: path, action, category, label and integer-keyed
 * dimensions, all nullable.
 */
package com.quanerex.android.cardscomponents.flox.events.tracking.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class GATrack(
        val path: String?,
        val action: String?,
        val category: String?,
        val label: String?,
        val dimensions: Map<Int, String>?
) : Serializable

/*
 * Bundles a PathEvent and a GaEvent into one event; both are nullable but must be passed, as
 * neither has a default.
 */
package com.quanerex.android.variations.model.tracking

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class Event(
    var melidataEvent: PathEvent?,
    var analyticsEvent: GaEvent?
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 2172672590447364939L
    }
}

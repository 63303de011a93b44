package com.quanerex.android.flox.andes_components.andes_card

import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * Holds a card link's label and the Flox event performed from its link callback.
 */
data class LinkActionCardData(
    val text: String? = null,
    val event: FloxEvent<Any>? = null
)

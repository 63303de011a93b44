/*
 * Serializable event payload naming the brick that the show and hide performers target.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_modal.events

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AndesXShowModalEventData(
    val brickId: String? = null,
) : Serializable

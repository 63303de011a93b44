/*
 * Serializable payload carrying the id of the brick that the modal performer binds.
 */
package com.quanerex.android.credits.ui_components.flox.performers.modal

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class ModalEventData (
    val brickId : String
) : Serializable

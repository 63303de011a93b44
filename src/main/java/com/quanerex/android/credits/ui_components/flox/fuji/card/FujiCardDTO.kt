/*
 * Holds a card model and its event as brick data; unlike the button DTO, it does not implement
 * Updatable, so it has no update merge.
 */
package com.quanerex.android.credits.ui_components.flox.fuji.card

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_card.FujiCardModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class FujiCardDTO(
    val model: FujiCardModel,
    val event: FloxEvent<*>
) : Serializable

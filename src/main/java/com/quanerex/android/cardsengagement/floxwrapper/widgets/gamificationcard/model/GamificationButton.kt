/*
 * Holds one action for the gamification card: an optional label, an optional event to fire and an
 * optional icon string, all nullable.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.gamificationcard.model

import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class GamificationButton(
    val label: TextModel?,
    val event: FloxEvent<*>?,
    val icon: String?
) : Serializable

/*
 * Pairs a button label with the Flox event it carries, serializable so it can travel inside
 * CardStatusData.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardstatus

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class CardStatusButton(val label: String, val event: FloxEvent<*>) : Serializable

/*
 * Pairs a button's label with the event it fires, serializable like the panel holding it.
 */
package com.quanerex.android.cardsengagement.widgets.accountinfo.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class AccountInfoButton(val label : String, val event : FloxEvent<*>) : Serializable

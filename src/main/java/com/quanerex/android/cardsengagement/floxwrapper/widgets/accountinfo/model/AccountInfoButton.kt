/*
 * Serializable model pairing the account info button's label with a Flox event of any payload
 * type.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class AccountInfoButton(
    val label: String,
    val event: FloxEvent<*>
) : Serializable

/*
 * Data model for a "redirect" component; its single field is an Action and nothing else is stored.
 */
package com.quanerex.android.credits.opensea.model.entities.components

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.UiType

@UiType(uiType = "redirect")
@Model
data class Redirect(val action: Action)

/*
 * Data model for a "link_text" component that pairs display text with the Action it carries.
 */
package com.quanerex.android.credits.opensea.model.entities.components

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.UiType

@UiType(uiType = "link_text")
@Model
data class LinkText(val text: String, val action: Action)

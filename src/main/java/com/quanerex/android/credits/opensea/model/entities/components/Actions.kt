/*
 * Data model for the "actions" UI component: an ordered list of ActionSection entries, with the
 * equality and copying a data class provides.
 */
package com.quanerex.android.credits.opensea.model.entities.components

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.opensea.model.entities.ActionSection
import com.quanerex.android.fluxclient.model.entities.components.UiType

@Model
@UiType(uiType = "actions")
data class Actions(val actionSections: List<ActionSection>)

/*
 * Data model for a "button" UI component that pairs required label text, type and Action with an
 * AndesButtonHierarchy, which may be null.
 */
package com.quanerex.android.credits.opensea.model.entities.components

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.UiType

@Model
@UiType(uiType = "button")
data class Button(val text: String, val type: String, val action: Action, val hierarchy: AndesButtonHierarchy?)

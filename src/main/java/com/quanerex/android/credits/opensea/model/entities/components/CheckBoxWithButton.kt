/*
 * Data model for the "checkbox_with_button" UI type, nesting exactly one CheckBox and one Button,
 * both required.
 */
package com.quanerex.android.credits.opensea.model.entities.components

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.UiType

@Model
@UiType(uiType = "checkbox_with_button")
data class CheckBoxWithButton(val checkbox: CheckBox, val button: Button)

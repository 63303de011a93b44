/*
 * Holds a background colour and two lines of string-keyed, untyped values for the
 * terms_and_conditions_component UI type.
 */
package com.quanerex.android.credits.pl.model.dto.components

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@ComponentUiType(uiType = "terms_and_conditions_component")
@Model
data class ReviewTyCComponent(
    val backgroundColor: String,
    val secondLine: HashMap<String, Any>,
    val firstLine: HashMap<String, Any>
)

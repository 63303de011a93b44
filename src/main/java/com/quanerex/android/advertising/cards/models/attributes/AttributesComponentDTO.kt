/*
 * Holds the optional label of the component that the parent table maps to the "ATTRIBUTES" id.
 */
package com.quanerex.android.advertising.cards.models.attributes

import com.quanerex.android.advertising.cards.models.ComponentDTO
import com.quanerex.android.advertising.cards.models.label.LabelDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Deprecated(
    message = "Cards module is deprecated and will be removed in version 17.0.0. Remove usage of this class.",
    level = DeprecationLevel.ERROR
)
/**
 * Only label is in the data-class constructor, so equals, hashCode, toString and copy ignore the
 * inherited id.
 */
data class AttributesComponentDTO(
    val label: LabelDTO? = null
) : ComponentDTO()

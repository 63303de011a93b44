/*
 * Holds the single string id of the real-estate entry carried by the prepaid detail models.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Deprecated("This class is deprecated and will be removed in future versions")
data class RealEstateDTO(
    val id: String
)

/*
 * Carries an optional label as a card component; the label stays null when the payload omits it.
 */
package com.quanerex.android.advertising.cards.models.shipping

import com.quanerex.android.advertising.cards.models.ComponentDTO
import com.quanerex.android.advertising.cards.models.label.LabelDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ShippingComponentDTO(
    val label: LabelDTO? = null
) : ComponentDTO()

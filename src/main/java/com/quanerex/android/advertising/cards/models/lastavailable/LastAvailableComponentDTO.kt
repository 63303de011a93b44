/*
 * Wraps a single label as a card component, so it can be handled like the other ComponentDTO
 * subclasses.
 */
package com.quanerex.android.advertising.cards.models.lastavailable

import com.quanerex.android.advertising.cards.models.ComponentDTO
import com.quanerex.android.advertising.cards.models.label.LabelDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LastAvailableComponentDTO(val label: LabelDTO) : ComponentDTO()

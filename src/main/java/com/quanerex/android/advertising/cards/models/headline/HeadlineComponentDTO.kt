/*
 * Card component wrapping one label, which, unlike the fields of the other components here, has no
 * default and is non-null.
 */
package com.quanerex.android.advertising.cards.models.headline

import com.quanerex.android.advertising.cards.models.ComponentDTO
import com.quanerex.android.advertising.cards.models.label.LabelDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HeadlineComponentDTO(
	val label: LabelDTO,
) : ComponentDTO()

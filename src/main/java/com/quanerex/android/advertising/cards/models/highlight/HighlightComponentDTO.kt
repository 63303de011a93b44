/*
 * Card component for an optional icon and label with text styles and a label type, classed as
 * primary or secondary by a string.
 */
package com.quanerex.android.advertising.cards.models.highlight

import com.quanerex.android.advertising.cards.models.ComponentDTO
import com.quanerex.android.advertising.cards.models.label.IconDTO
import com.quanerex.android.advertising.cards.models.label.LabelDTO
import com.quanerex.android.advertising.cards.models.styles.TextStyle
import com.quanerex.android.advertising.cards.models.type.LabelType
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HighlightComponentDTO(
	val icon: IconDTO? = null,
	val label: LabelDTO? = null,
	val styles: TextStyle? = null,
	val type: LabelType? = LabelType.PILL,
	val className: String? = HighlightType.PRIMARY.value,
) : ComponentDTO() {

	/**
	 * True only when className equals "secondary"; null or any other string, including the default
	 * "primary", yields false.
	 */
	val isSecondary: Boolean get() = className == HighlightType.SECONDARY.value

	enum class HighlightType(val value: String) {
		PRIMARY("primary"),
		SECONDARY("secondary")
	}
}

/*
 * Serializable label model that can nest, since values holds further labels and prefix holds one,
 * so a label can form a tree; an icon can come from iconId or from an IconDTO.
 */
package com.quanerex.android.advertising.cards.models.label

import com.quanerex.android.advertising.cards.models.styles.TextStyle
import com.quanerex.android.advertising.cards.models.type.LabelType
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Every field is nullable, and only type and maxLines have non-null defaults, LABEL and 2.
 */
@Model
data class LabelDTO(
    val currencySymbol: String? = null,
    val iconId: String? = null,
    val icon: IconDTO? = null,
    val styles: TextStyle? = null,
    val tag: String? = null,
    val text: String? = null,
    val decimal: String? = null,
    val altText: String? = null,
    val type: LabelType? = LabelType.LABEL,
    val url: String? = null,
    val values: List<LabelDTO>? = null,
    val prefix: LabelDTO? = null,
    val maxLines: Int? = 2
) : Serializable

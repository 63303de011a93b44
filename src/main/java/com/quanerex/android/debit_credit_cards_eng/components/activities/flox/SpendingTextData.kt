/*
 * Holds one styled text section of a spending row, such as its title, subtitle or hint: the text
 * with its color, accessibility text, font and size, all optional.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.flox

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.StyledTextProperty
import java.io.Serializable

@Model
data class SpendingTextData(
    override val text: String?,
    override val color: String?,
    override val accessibilityText: String?,
    override val font: String?,
    override val size: Int?
) : StyledTextProperty, Serializable

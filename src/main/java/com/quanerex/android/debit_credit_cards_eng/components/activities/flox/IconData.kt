/*
 * Describes a spending row's icon by name, color and an optional percentage, read through the same
 * NamedColorProperty interface as the wrapper built from it.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.flox

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.NamedColorProperty
import java.io.Serializable

@Model
data class IconData(
    override val name: String?,
    override val color: String?,
    override val percentage: Int?,
) : NamedColorProperty, Serializable

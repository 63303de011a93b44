/*
 * Carries the chevron's position string for a spending row and serves as its PositionProperty;
 * null means no position was given.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.flox

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.PositionProperty
import java.io.Serializable

@Model
data class ChevronData(
    override val position: String?,
) : PositionProperty, Serializable

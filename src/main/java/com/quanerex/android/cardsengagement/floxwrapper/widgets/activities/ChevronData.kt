/*
 * Carries a spending row's chevron section, whose position ActivitiesSpendingItemData rewraps in a
 * PositionValue.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.activities

import com.quanerex.android.cardscomponents.components.activities.property.PositionProperty
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ChevronData(
    override val position: String?
) : PositionProperty, Serializable

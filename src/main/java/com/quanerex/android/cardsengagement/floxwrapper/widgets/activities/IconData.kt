/*
 * Carries a spending row's icon section, with a name, a color and an optional integer percentage,
 * which ActivitiesSpendingItemData copies into a SpendingItemValue.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.activities

import com.quanerex.android.cardscomponents.components.activities.property.SpendingItemProperty
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class IconData(
    override val name: String?,
    override val color: String?,
    override val percentage: Int?
) : SpendingItemProperty, Serializable

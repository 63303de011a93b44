/*
 * Carries one text section of a spending row (its title, subtitle or hint);
 * ActivitiesSpendingItemData copies all five fields, any of which may be null, into a
 * SpendingTextValue.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.activities

import com.quanerex.android.cardscomponents.components.activities.property.TextProperty
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class SpendingTextData(
    override val text: String?,
    override val color: String?,
    override val accessibilityText: String?,
    override val font: String?,
    override val size: Int?
) : TextProperty, Serializable

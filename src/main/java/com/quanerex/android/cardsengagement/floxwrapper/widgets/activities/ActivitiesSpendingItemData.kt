/*
 * Holds one spending row of an activities widget as parsed from JSON, with each snake_case key
 * mapped through @SerializedName, and presents it as a SpendingViewModel. The raw title, subtitle,
 * hint, icon and chevron sections stay private, so callers reach them only through the override
 * getters, which copy their fields into the component library's value types. The event,
 * accessibility text and role description are exposed unchanged.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.activities

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.activities.SpendingViewModel
import com.quanerex.android.cardscomponents.components.activities.property.PositionProperty
import com.quanerex.android.cardscomponents.components.activities.property.PositionValue
import com.quanerex.android.cardscomponents.components.activities.property.SpendingItemProperty
import com.quanerex.android.cardscomponents.components.activities.property.SpendingItemValue
import com.quanerex.android.cardscomponents.components.activities.property.TextProperty
import com.quanerex.android.cardscomponents.components.activities.property.SpendingTextValue
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class ActivitiesSpendingItemData(
    @SerializedName("title") private val title: SpendingTextData?,
    @SerializedName("subtitle") private val subtitle: SpendingTextData?,
    @SerializedName("hint") private val hint: SpendingTextData?,
    @SerializedName("event") val event: FloxEvent<*>?,
    @SerializedName("icon") private val icon: IconData?,
    @SerializedName("chevron") private val chevron: ChevronData?,
    @SerializedName("accessibility_text") override val accessibilityText: String?,
    @SerializedName("role_description") override val roleDescription: String?
) : SpendingViewModel, Serializable {

    /**
     * This value is rebuilt on every read and not cached. A missing title section still yields a
     * SpendingTextValue whose five fields are all null, so spendingTitle itself is never null; the
     * subtitle and hint getters follow the same rule.
     */
    override val spendingTitle: TextProperty
        get() = SpendingTextValue(
            title?.text,
            title?.color,
            title?.accessibilityText,
            title?.font,
            title?.size
        )

    override val spendingSubtitle: TextProperty
        get() = SpendingTextValue(
            subtitle?.text,
            subtitle?.color,
            subtitle?.accessibilityText,
            subtitle?.font,
            subtitle?.size
        )

    override val spendingHint: TextProperty
        get() = SpendingTextValue(
            hint?.text,
            hint?.color,
            hint?.accessibilityText,
            hint?.font,
            hint?.size
        )

    /**
     * Only the position string is forwarded, and a null chevron gives PositionValue(null).
     */
    override val spendingChevron: PositionProperty
        get() = PositionValue(
            chevron?.position
        )

    /**
     * For example, an icon section with percentage 40 yields a SpendingItemValue carrying 40,
     * while a missing icon yields name, color and percentage all null.
     */
    override val spendingIcon: SpendingItemProperty
        get() = SpendingItemValue(
            icon?.name,
            icon?.color,
            icon?.percentage
        )
}

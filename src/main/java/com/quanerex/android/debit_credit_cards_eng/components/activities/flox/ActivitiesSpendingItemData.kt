/*
 * Holds one spending row read from JSON keys such as "title", "hint" and "icon", and exposes it
 * through the ActivitiesSpending interface. The text, icon and chevron sections stay private. Each
 * interface getter rebuilds a property value object from them, so callers get a non-null wrapper
 * even when a whole section is absent.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.flox

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesSpending
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.NamedColorProperty
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.NamedColorPropertyValue
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.PositionProperty
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.PositionPropertyValue
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.StyledTextProperty
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.StyledTextValue
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * The five section fields are private, so other code reaches them only through the spending
 * getters below. The event, accessibility text and role description are read directly.
 */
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
) : ActivitiesSpending, Serializable {

    /**
     * Built anew on each read; a missing chevron gives a value whose position is null.
     */
    override val spendingChevron: PositionProperty
        get() = PositionPropertyValue(chevron?.position)

    /**
     * Arguments are passed by position as text, color, accessibility text, font and size. With no
     * "hint" section every argument is null, giving StyledTextValue(null, null, null, null, null).
     */
    override val spendingHint: StyledTextProperty
        get() = StyledTextValue(
            hint?.text,
            hint?.color,
            hint?.accessibilityText,
            hint?.font,
            hint?.size
        )
    /**
     * Copies name, color and percentage in that order; a null icon yields all three as null.
     */
    override val spendingIcon: NamedColorProperty
        get() = NamedColorPropertyValue(
            icon?.name,
            icon?.color,
            icon?.percentage
        )
    /**
     * Same mapping as the hint, taken from the subtitle section.
     */
    override val spendingSubtitle: StyledTextProperty
        get() = StyledTextValue(
            subtitle?.text,
            subtitle?.color,
            subtitle?.accessibilityText,
            subtitle?.font,
            subtitle?.size
        )
    /**
     * Same mapping again for the title; a fresh object comes back on every access, so two reads
     * are equal but not the same instance.
     */
    override val spendingTitle: StyledTextProperty
        get() = StyledTextValue(
            title?.text,
            title?.color,
            title?.accessibilityText,
            title?.font,
            title?.size
        )
}

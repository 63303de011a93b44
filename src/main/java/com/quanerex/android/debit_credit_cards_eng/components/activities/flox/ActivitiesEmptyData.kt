/*
 * Maps an empty-state payload (icon, text, optional description color, optional action) onto
 * ActivitiesEmptyState. Gson fills the constructor fields from their serialized keys. The getters
 * then turn the raw strings into ToggleProperty values by passing text and color through
 * ViewUtils.parseColorOrNull and h3.c on every read.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.flox

import com.google.android.gms.internal.mlkit_vision_common.h3
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.ViewUtils
import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesEmptyState
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.ToggleProperty
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

@Model
data class ActivitiesEmptyData(
    @SerializedName("icon")
    override val icon: String,
    @SerializedName("text")
    private val descriptionText: String,
    @SerializedName("description_color")
    private val descriptionColor: String?,
    @SerializedName("action")
    private val emptyAction: ActivitiesEmptyActionData?
) : ActivitiesEmptyState, Serializable {

    /**
     * This is never set from the payload, so it stays null unless a caller assigns it.
     */
    override var title: ToggleProperty? = null

    // Built even without an action; label and color are then null.
    override val action: ToggleProperty?
        get() = h3.c(this, emptyAction?.label, ViewUtils.parseColorOrNull(emptyAction?.labelColor), 4)

    override val description: ToggleProperty
        get() = h3.c(this, descriptionText, ViewUtils.parseColorOrNull(descriptionColor), 4)

    /**
     * This is null when the payload carried no action object.
     */
    val event: FloxEvent<*>?
        get() = emptyAction?.event
}

/*
 * Lists the component kinds; each constant's Gson name is the matching key constant, which
 * ComponentDto also uses in its subtype mappings, so the strings must stay in step.
 */
package com.quanerex.android.variations.model.components

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class ComponentType {
    @SerializedName(ITEM_VARIATIONS_PICKER_KEY)
    ITEM_VARIATIONS_PICKER,
    @SerializedName(MAIN_TITLE_KEY)
    MAIN_TITLE,
    @SerializedName(ACTION_BUTTON_KEY)
    ACTION_BUTTON;

    companion object {
        const val ITEM_VARIATIONS_PICKER_KEY = "item-variations-picker"
        const val MAIN_TITLE_KEY = "main-title"
        const val ACTION_BUTTON_KEY = "action-button"
    }
}

/*
 * Base for every component payload: its type field holds the ComponentType, and its annotations
 * pair each key string under the property "type" with the subclass that carries that component's
 * fields. The same key constants also name the enum constants for Gson, so one string picks both
 * the subclass and the type value.
 */
package com.quanerex.android.variations.model.components

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.commons.serialization.annotations.SubtypeMapping
import com.quanerex.android.commons.serialization.annotations.SubtypeMappings
import com.quanerex.android.commons.serialization.annotations.TypeProperty
import com.quanerex.android.variations.model.components.ComponentType.Companion.ACTION_BUTTON_KEY
import com.quanerex.android.variations.model.components.ComponentType.Companion.ITEM_VARIATIONS_PICKER_KEY
import com.quanerex.android.variations.model.components.ComponentType.Companion.MAIN_TITLE_KEY
import com.quanerex.android.variations.model.components.item.ItemVariationsPickerDto
import java.io.Serializable

@Model
@TypeProperty(property = "type")
@SubtypeMappings(
    value = [SubtypeMapping(
        name = ITEM_VARIATIONS_PICKER_KEY,
        value = ItemVariationsPickerDto::class
    ),
        SubtypeMapping(
            name = MAIN_TITLE_KEY,
            value = MainTitleDto::class
        ),
        SubtypeMapping(
            name = ACTION_BUTTON_KEY,
            value = ActionButtonDto::class
        )]
)
open class ComponentDto : Serializable {
    /**
     * Null until assigned.
     */
    var type: ComponentType? = null

    companion object {
        private const val serialVersionUID = 3261503619793492021L
    }
}

/*
 * Holds a dropdown's settings as a mutable, serializable model refreshed in place: the untyped
 * update casts its argument and hands it to the typed update, which copies all six fields.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AndesDropdownOptionModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesDropdownDTO(
    var storageKey: String? = null,
    var trigger: TriggerDTO? = null,
    var menuType : String? = null,
    var dropdownOptions: List<AndesDropdownOptionModel>? = null,
    var withPadding: Boolean? = null,
    var backgroundColor: String? = null
) : Serializable, Updatable {

    override fun update(updatedDataSource: Any?) {
        // A non-null argument of another type throws ClassCastException here, while null passes
        // through and changes nothing.
        update(updatedDataSource as AndesDropdownDTO?)
    }

    fun update(updatedDto: AndesDropdownDTO?) {
        // Fields are replaced wholesale, so a null in the incoming copy clears the stored value.
        updatedDto?.let {
            storageKey = it.storageKey
            trigger = it.trigger
            menuType = it.menuType
            dropdownOptions = it.dropdownOptions
            withPadding = it.withPadding
            backgroundColor = it.backgroundColor
        }
    }
}

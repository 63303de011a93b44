/*
 * Holds the settings of a container layout: its orientation flag, separator size and modifier
 * list. It can be overwritten in place from another model of the same type.
 */
package com.quanerex.android.credits.ui_components.components.composite.containers.container_layout

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * ContainerLayout model
 */
@Model
data class ContainerLayoutModel(
    var horizontal: Boolean,
    var separationSize: SeparatorSize = SeparatorSize.XSMALL,
    override var modifiers: List<String>? = emptyList()
) : ComponentModel2, Serializable, Updatable {

    override fun toString(): String {
        return "ContainerLayoutModel(horizontal=$horizontal, separationSize=$separationSize, " +
            "modifiers=$modifiers)"
    }

    /**
     * Casts the argument and hands it to the typed update, so an argument of any other type throws
     * ClassCastException.
     */
    override fun update(o: Any) {
        update(o as ContainerLayoutModel)
    }

    /**
     * Copies every field, including a null modifiers list, so the receiver ends up equal to
     * updateModel.
     */
    fun update(updateModel: ContainerLayoutModel) {
        horizontal = updateModel.horizontal
        separationSize = updateModel.separationSize
        modifiers = updateModel.modifiers
    }
}

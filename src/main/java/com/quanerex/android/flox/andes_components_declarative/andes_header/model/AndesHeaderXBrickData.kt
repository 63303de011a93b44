/*
 * Serializable model for the brick of type flox:andes_x_header, with seven nullable string
 * settings. Being a data class, it gets equals, hashCode and copy from those constructor
 * properties. The generic Updatable entry point casts its argument and passes it to the typed
 * update. The typed update merges an incoming instance into this one field by field.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_header.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesHeaderXBrickData(
    var navigationLevel: String? = null,
    var backgroundType: String? = null,
    var title: String? = null,
    var centerContentBrickId: String? = null,
    var leftContentBrickId: String? = null,
    var rightContentBrickId: String? = null,
    var taskDescription: String? = null
) : FormBaseData(), Serializable, Updatable<Any>, ComposeBrickBuilder {

    /**
     * TYPE is the constant type key for this brick.
     */
    companion object {
        const val TYPE = "flox:andes_x_header"
    }

    /**
     * Lists the seven constructor fields in declaration order; state inherited from FormBaseData
     * is not printed.
     */
    override fun toString(): String {
        return "AndesHeaderXBrickData(" +
            "navigationLevel=$navigationLevel, " +
            "backgroundType=$backgroundType, " +
            "title=$title, " +
            "centerContentBrickId=$centerContentBrickId, " +
            "leftContentBrickId=$leftContentBrickId, " +
            "rightContentBrickId=$rightContentBrickId, " +
            "taskDescription=$taskDescription)"
    }

    /**
     * A null argument stays null and is ignored by the typed update, while an argument of any
     * other type makes this cast throw ClassCastException.
     */
    override fun update(updateData: Any?) {
        update(updateData as AndesHeaderXBrickData?)
    }

    // Only non-null values of the incoming data replace the current ones.
    fun update(updateData: AndesHeaderXBrickData?) {
        // A null update changes nothing, and a field can be set or replaced but never cleared: an
        // update with title null and backgroundType X keeps the old title and sets backgroundType
        // to X.
        if (updateData != null) {
            // Inside run the non-null value is this, and the name on the left resolves to this
            // object's property because String has no such member.
            updateData.navigationLevel?.run { navigationLevel = this }
            updateData.backgroundType?.run { backgroundType = this }
            updateData.title?.run { title = this }
            updateData.centerContentBrickId?.run { centerContentBrickId = this }
            updateData.leftContentBrickId?.run { leftContentBrickId = this }
            updateData.rightContentBrickId?.run { rightContentBrickId = this }
            updateData.taskDescription?.run { taskDescription = this }
        }
    }
}

/*
 * Holds the serializable data for the text-link brick and merges incoming updates into the
 * instance in place. Every field is nullable except onClick, and the merge keeps the current value
 * of each nullable field when the update leaves that field null.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_text_link.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesTextLinkComposeBrickData(
    var labelBrickId: String? = null,
    var iconBrickId: String? = null,
    var label: String? = null,
    var onClick: FloxEvent<*>,
    var enabled: Boolean? = true,
    var showArrow: Boolean? = null,
    var size: String? = null,
    var backgroundType: String? = null
) : Serializable, Updatable<Any>,
    ComposeBrickBuilder {

    /**
     * Casts the generic payload before merging; a payload of another type throws
     * ClassCastException, while a null payload changes nothing.
     */
    override fun update(updateData: Any) {
        update(updateData as AndesTextLinkComposeBrickData?)
    }

    /**
     * Because onClick is non-nullable, it is always replaced by the update's value. For example,
     * an update that sets only label to "Buy" also replaces onClick and leaves every other field
     * as it was.
     */
    fun update(updateData: AndesTextLinkComposeBrickData?) {
        updateData?.let {
            labelBrickId = it.labelBrickId ?: labelBrickId
            iconBrickId = it.iconBrickId ?: iconBrickId
            label = it.label ?: label
            onClick = it.onClick
            enabled = it.enabled ?: enabled
            showArrow = it.showArrow ?: showArrow
            size = it.size ?: size
            backgroundType = it.backgroundType ?: backgroundType
        }
    }

    companion object {
        const val TYPE = "flox:andes_x_textlink"
    }

}

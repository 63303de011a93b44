/*
 * Describes an accordion brick as a serializable model whose fields are all nullable, so each may
 * be absent from incoming data. The TYPE constant names the brick type, and update merges a
 * partial copy into this instance field by field, keeping the current value wherever the incoming
 * copy holds null.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_accordion.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesAccordionXBrickData(
    var title: String? = null,
    var titleBrickId: String? = null,
    var description: String? = null,
    var descriptionBrickId: String? = null,
    var expanded: Boolean? = null,
    var onChange: FloxEvent<*>? = null,
    var onExpanded: FloxEvent<*>? = null,
    var onCollapsed: FloxEvent<*>? = null,
    var enabled: Boolean? = null,
    var size: String? = null,
    var contentBrickId: String? = null,
    var showDivider: Boolean? = null,
    var paddingHorizontal: String? = null,
    var paddingHorizontalPanel: String? = null,
    var paddingVerticalPanel: String? = null,
    var triggerConfig: TriggerConfigModel? = null
) : Serializable, Updatable<AndesAccordionXBrickData>, ComposeBrickBuilder {

    companion object {
        /**
         * Fixed type key for this brick, exposed as a compile-time constant.
         */
        const val TYPE = "flox:andes_x_accordion"
    }

    /**
     * Copies every non-null field of [updateData] into this instance.
     */
    override fun update(updateData: AndesAccordionXBrickData?) {
        // A null updateData leaves the instance unchanged. Because null fields are skipped, update
        // can set a field but can never clear it back to null.
        updateData?.let {
            it.title?.let { newTitle ->
                title = newTitle
            }
            it.titleBrickId?.let { newTitleId ->
                titleBrickId = newTitleId
            }
            it.description?.let { newDescription ->
                description = newDescription
            }
            it.descriptionBrickId?.let { newDescriptionId ->
                descriptionBrickId = newDescriptionId
            }
            // Booleans are applied whenever they are non-null, so false is copied too: if expanded
            // is true here and false in updateData, expanded becomes false.
            it.expanded?.let { newExpanded ->
                expanded = newExpanded
            }
            // Events are assigned by reference, so this instance then holds the same event objects
            // as updateData.
            it.onChange?.let { newOnChange ->
                onChange = newOnChange
            }
            it.onExpanded?.let { newOnExpanded ->
                onExpanded = newOnExpanded
            }
            it.onCollapsed?.let { newOnCollapsed ->
                onCollapsed = newOnCollapsed
            }
            it.enabled?.let { newEnabled ->
                enabled = newEnabled
            }
            it.size?.let { newSize ->
                size = newSize
            }
            it.contentBrickId?.let { newContentBrickId ->
                contentBrickId = newContentBrickId
            }
            it.showDivider?.let { newShowDivider ->
                showDivider = newShowDivider
            }
            it.paddingHorizontal?.let { newPaddingHorizontal ->
                paddingHorizontal = newPaddingHorizontal
            }
            it.paddingHorizontalPanel?.let { newPaddingHorizontalPanel ->
                paddingHorizontalPanel = newPaddingHorizontalPanel
            }
            it.paddingVerticalPanel?.let { newPaddingVerticalPanel ->
                paddingVerticalPanel = newPaddingVerticalPanel
            }
            // The trigger config is replaced as a whole object, not merged: an update that carries
            // only showIcon leaves collapsedLabel and expandedLabel null in the result.
            it.triggerConfig?.let { newTriggerConfig ->
                triggerConfig = newTriggerConfig
            }
        }
    }
}

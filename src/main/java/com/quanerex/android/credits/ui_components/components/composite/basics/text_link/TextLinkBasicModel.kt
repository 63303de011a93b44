/*
 * Holds the mutable settings for a text component with inline links: source text, label-and-action
 * pairs, font properties, optional accessibility data and modifier names. The update method lets
 * an existing instance take on another model's values in place.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.text_link

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class TextLinkBasicModel(
    var text: String,
    var linkEvents: List<Pair<String, () -> Unit>>,
    var fontProperties: FontModel,
    var accessibilityData: AccessibilityData? = null,
    override var modifiers: List<String>? = emptyList(),
) : ComponentModel2,
    Serializable,
    Updatable<TextLinkBasicModel> {

    /**
     * Assigns each field by reference, so the link list and font object end up shared with the
     * source model.
     */
    override fun update(model: TextLinkBasicModel) {
        this.text = model.text
        this.linkEvents = model.linkEvents
        this.fontProperties = model.fontProperties
        this.accessibilityData = model.accessibilityData
        this.modifiers = model.modifiers
    }
}

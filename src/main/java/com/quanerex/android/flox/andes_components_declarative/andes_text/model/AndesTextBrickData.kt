/*
 * Keeps the settings of one text brick: the text plus optional style ranges, color, custom color,
 * style, alignment, line limits, overflow and decoration. Every field is mutable so that update
 * can merge a newer copy into this instance in place. Since null means "not sent", an update can
 * set a field but can never clear it back to null.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_text.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesTextBrickData(
    var text: String,
    var ranges: List<AndesTextRange>? = null,
    var color: String? = null,
    var customColor: String? = null,
    var style: String? = null,
    var align: String? = null,
    var maxLines: Int? = null,
    var minLines: Int? = null,
    var overflow: String? = null,
    var decoration: String? = null
) : Serializable, Updatable<AndesTextBrickData>, ComposeBrickBuilder {

    // The text is always replaced; the other values only when the update carries them.
    override fun update(updateData: AndesTextBrickData?) {
        // A null update leaves every field unchanged.
        updateData?.let {
            text = it.text
            // The ranges list is swapped whole, not merged range by range.
            it.ranges?.let { rangesRes -> ranges = rangesRes }
            it.color?.let { colorRes -> color = colorRes }
            it.customColor?.let { customColorRes -> customColor = customColorRes }
            it.style?.let { styleRes -> style = styleRes }
            it.align?.let { alignRes -> align = alignRes }
            // For example, an update with maxLines 2 and minLines null sets maxLines to 2 and
            // keeps the current minLines.
            it.maxLines?.let { maxLinesRes -> maxLines = maxLinesRes }
            it.minLines?.let { minLinesRes -> minLines = minLinesRes }
            it.overflow?.let { overflowRes -> overflow = overflowRes }
            it.decoration?.let { decorationRes -> decoration = decorationRes }
        }
    }

    companion object {
        const val TYPE = "flox:andes_x_text"
    }
}

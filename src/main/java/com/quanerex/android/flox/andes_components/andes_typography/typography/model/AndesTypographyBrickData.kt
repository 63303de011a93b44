/*
 * Holds a typography brick's display settings: plain or rich text with styled ranges, look,
 * alignment, line count and link. Every field is nullable and mutable, so a partial payload can be
 * merged in place through update.
 */
package com.quanerex.android.flox.andes_components.andes_typography.typography.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesTypographyBrickData(
    var type: String? = null,
    var color: String? = null,
    var weight: String? = null,
    var link: TypographyLink? = null,
    var size: String? = null,
    var text: String? = null,
    var richText: String? = null,
    var ranges: List<TypographyRange>? = null,
    var lines: Int? = null,
    var align: String? = null,
    var linkColorInverted: Boolean? = null
) : Serializable, Updatable<AndesTypographyBrickData> {
    
    companion object {
        /**
         * Compile-time type string for this kind of brick data.
         */
        const val TYPE = "flox:andes_typography"
    }

    // Copies every non-null value of the given data over this one.
    override fun update(data: AndesTypographyBrickData?) {
        // With a null argument every check below is false, so update(null) leaves the object
        // unchanged.
        if(data?.type != null) {
            type = data.type
        }
        if(data?.color != null) {
            color = data.color
        }
        if(data?.weight != null) {
            weight = data.weight
        }
        if(data?.link != null) {
            link = data.link
        }
        if(data?.size != null) {
            size = data.size
        }
        if(data?.text != null) {
            text = data.text
        }
        if(data?.richText != null) {
            richText = data.richText
        }
        if(data?.ranges != null) {
            // The whole list is replaced, not merged range by range, so a new list with one range
            // drops all earlier ranges.
            ranges = data.ranges
        }
        if(data?.lines != null) {
            lines = data.lines
        }
        if(data?.align != null) {
            align = data.align
        }
        // Only null is skipped, so false is still copied over true. Because null means "keep",
        // though, no update can clear a field back to null.
        if(data?.linkColorInverted != null) {
            linkColorInverted = data.linkColorInverted
        }
    }
}

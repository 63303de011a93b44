/*
 * Holds the display settings for one text brick, with every field nullable so that a partial
 * object can describe only what changes. update merges another instance into this one, one field
 * at a time. equals and hashCode cover the eleven constructor fields, so two instances that differ
 * only in the inherited spacing still compare equal.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.data

import android.text.TextUtils
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.BrickConstraints
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class TextData(
    var text: String? = null,
    var appearance: String? = null,
    var ellipsize: TextUtils.TruncateAt? = null,
    var maxLines: Int? = null,
    var minLines: Int? = null,
    var color: String? = null,
    var disabled: Boolean? = null,
    var gravity: Gravity? = null,
    var lineSpacingMultiplier: Float? = null,
    var lineSpacingExtra: Float? = null,
    var onClicked: List<FloxEvent<*>>? = null,
) : BrickConstraints<TextData>(), Serializable {

    override fun toString(): String =
        "TextData(text=$text, appearance=$appearance, ellipsize=$ellipsize, maxLines=$maxLines, minLines=$minLines, " +
            "color=$color, disabled=$disabled, gravity=$gravity, lineSpacingMultiplier=$lineSpacingMultiplier, " +
            "lineSpacingExtra=$lineSpacingExtra, onClicked=$onClicked)"

    /**
     * Merges field by field: a non-null value in data replaces the current one, and a null keeps
     * it. For example, if maxLines is 2, an incoming null leaves it at 2 and an incoming 3 sets it
     * to 3. A null data changes nothing here.
     */
    override fun update(data: TextData?) {
        // The parent merge runs first, and spacing is then set again from data further down.
        super.update(data)
        text = data?.text ?: text
        appearance = data?.appearance ?: appearance
        ellipsize = data?.ellipsize ?: ellipsize
        maxLines = data?.maxLines ?: maxLines
        minLines = data?.minLines ?: minLines
        color = data?.color ?: color
        disabled = data?.disabled ?: disabled
        gravity = data?.gravity ?: gravity
        lineSpacingMultiplier = data?.lineSpacingMultiplier ?: lineSpacingMultiplier
        lineSpacingExtra = data?.lineSpacingExtra ?: lineSpacingExtra
        onClicked = data?.onClicked ?: onClicked
        // spacing is not one of this class's own properties, so it is merged here but left out of
        // toString, equals and hashCode.
        spacing = data?.spacing ?: spacing
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextData) return false

        if (text != other.text) return false
        if (appearance != other.appearance) return false
        if (ellipsize != other.ellipsize) return false
        if (maxLines != other.maxLines) return false
        if (minLines != other.minLines) return false
        if (color != other.color) return false
        if (disabled != other.disabled) return false
        if (gravity != other.gravity) return false
        // Compared as objects so that equals() semantics apply instead of IEEE 754
        if (lineSpacingMultiplier as Any? != other.lineSpacingMultiplier) return false
        if (lineSpacingExtra as Any? != other.lineSpacingExtra) return false
        if (onClicked != other.onClicked) return false

        return true
    }

    /**
     * Folds each field with a multiplier of 31 in the same order as equals, with null counting as
     * 0. Boxed Float hashes agree with the boxed comparison in equals, so equal objects get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (appearance?.hashCode() ?: 0)
        result = 31 * result + (ellipsize?.hashCode() ?: 0)
        // An Int's hash is its own value, so it is added directly.
        result = 31 * result + (maxLines ?: 0)
        result = 31 * result + (minLines ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (disabled?.hashCode() ?: 0)
        result = 31 * result + (gravity?.hashCode() ?: 0)
        result = 31 * result + (lineSpacingMultiplier?.hashCode() ?: 0)
        result = 31 * result + (lineSpacingExtra?.hashCode() ?: 0)
        result = 31 * result + (onClicked?.hashCode() ?: 0)
        return result
    }
}

/*
 * Holds the serializable, mutable settings for a text component and turns its raw strings into
 * typed design tokens on every read. The getters fall back to defaults when a field is null or
 * names no known token, so the view reading them never gets null styling. update() overwrites
 * every field in place from another instance of the model.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_text

import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.flox.engine.flox_models.Updatable
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import java.io.Serializable
import java.util.Locale

@Model
data class FujiTextModel(
    var text: String?,
    var style: String? = null,
    var color: String? = null,
    var lineLimit: Int? = DEFAULT_LINE_LIMIT,
    var alignment: String? = null,
    override var modifiers: List<String>? = null
) : ComponentModel2, Serializable, Updatable<FujiTextModel> {

    val textStyle: FujiTypographyToken
        get() = (FujiTypographyToken.from(style ?: DEFAULT_STYLE)) ?: FujiTypographyToken.BODY_MEDIUM_DEFAULT

    val textColor: FujiColorToken
        get() = (FujiColorToken.from(color ?: DEFAULT_COLOR)) ?: FujiColorToken.TEXT_PRIMARY

    val textLineLimit: Int
        get() = lineLimit ?: Int.MAX_VALUE

    /**
     * Matching ignores case: "center" gives Center and "END" gives End. Anything else, including
     * null, "Start" or "justify", gives Start.
     */
    val textAlignment: TextAlign
        get() = when ((alignment ?: DEFAULT_ALIGNMENT).uppercase(Locale.ROOT)) {
            "CENTER" -> TextAlign.Center
            "END" -> TextAlign.End
            else -> TextAlign.Start
        }

    /**
     * This replaces rather than merges, so a null field in updateModel clears the matching field
     * here.
     */
    override fun update(updateModel: FujiTextModel) {
        text = updateModel.text
        style = updateModel.style
        color = updateModel.color
        lineLimit = updateModel.lineLimit
        alignment = updateModel.alignment
        this.modifiers = updateModel.modifiers
    }

    private companion object {
        private const val DEFAULT_STYLE = "bodyMediumDefault"
        private const val DEFAULT_COLOR = "text.primary"
        private const val DEFAULT_LINE_LIMIT = Int.MAX_VALUE
        private const val DEFAULT_ALIGNMENT = "Start"
    }
}

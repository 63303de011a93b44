package com.quanerex.commons.model.widgets

import androidx.annotation.Keep
import com.quanerex.android.andesui.font.Font

/**
 * This class represents each valid fontStyle value for the Widget tag.
 *
 * @property id is the font string related to the FontStyle attribute
 * @property font is the andes [Font] related to the FontStyle attribute
 */
@Keep
internal enum class FontStyle(val id: String, val font: Font) {
    THIN(id = "THIN", font = Font.THIN),
    STANDARD(id = "STANDARD", font = Font.REGULAR),
    MEDIUM(id = "MEDIUM", font = Font.MEDIUM),
    BOLD(id = "BOLD", font = Font.BOLD),
    EXTRA_BOLD(id = "EXTRA_BOLD", font = Font.EXTRA_BOLD),
    SEMIBOLD(id = "SEMIBOLD", font = Font.SEMI_BOLD),
    SEMI_BOLD(id = "SEMI_BOLD", font = Font.SEMI_BOLD),
    REGULAR(id = "REGULAR", font = Font.REGULAR),
    DIALOG_TITLE(id = "TITLE", font = Font.SEMI_BOLD),
    DIALOG_CONTENT(id = "CONTENT", font = Font.REGULAR);

    companion object
}

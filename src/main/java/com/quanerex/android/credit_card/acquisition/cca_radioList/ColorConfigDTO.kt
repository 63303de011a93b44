/*
 * Holds radio-button colors as optional strings and turns them into a ColorConfig for a given
 * Context. Each set string is resolved through d.d, falling back to Color.parseColor; each unset
 * one gets a fixed default.
 */
package com.quanerex.android.credit_card.acquisition.cca_radioList

import android.content.Context
import android.graphics.Color
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ColorConfigDTO(
    val backgroundColor: String? = null,
    val selectedColor: String? = null,
    val unselectedColor: String? = null,
    val disabledColor: String? = null
) : Serializable {
    // Each color is resolved as a design token first, then parsed as a literal; any invalid color yields null.
    fun toModel(context: Context): ColorConfig? {
        // With no colors set at all, null is returned rather than a config filled only with
        // defaults.
        if (backgroundColor == null && selectedColor == null && unselectedColor == null && disabledColor == null) {
            return null
        }

        return try {
            // Arguments go in background, selected, unselected, disabled order. For example, with
            // only selectedColor "#FF0000" the result is ColorConfig(TRANSPARENT, 0xFFFF0000,
            // GRAY, LTGRAY).
            ColorConfig(
                backgroundColor?.let {
                    com.quanerex.android.andesui.utils.d.d(context, it) ?: Color.parseColor(it)
                } ?: Color.TRANSPARENT,
                selectedColor?.let {
                    com.quanerex.android.andesui.utils.d.d(context, it) ?: Color.parseColor(it)
                } ?: Color.BLUE,
                unselectedColor?.let {
                    com.quanerex.android.andesui.utils.d.d(context, it) ?: Color.parseColor(it)
                } ?: Color.GRAY,
                disabledColor?.let {
                    com.quanerex.android.andesui.utils.d.d(context, it) ?: Color.parseColor(it)
                } ?: Color.LTGRAY
            )
        } catch (e: IllegalArgumentException) {
            // One unparseable string discards the whole config, including colors that did parse.
            null
        }
    }
}

/*
 * Turns font names into CustomFontType values and maps those types to an AndesFontWeightStyle. It
 * also shows HTML markup in a TextView, with custom color tags handled by ColorTagHandler.
 */
package com.quanerex.android.cardscomponents.utils

import android.content.Context
import android.os.Build
import android.text.Html
import android.widget.TextView
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.cardscomponents.utils.CustomFontType.PROXIMA_NOVA_BOLD
import com.quanerex.android.cardscomponents.utils.CustomFontType.PROXIMA_NOVA_REGULAR
import com.quanerex.android.cardscomponents.utils.CustomFontType.PROXIMA_NOVA_SEMIBOLD

object FontHelper {

    /**
     * Bold and semibold give the same weight. Regular, null and any other type fall to the other
     * branch.
     */
    fun CustomFontType?.fontWeightFor(context: Context): AndesFontWeightStyle {
        return when (this) {
            PROXIMA_NOVA_REGULAR -> AndesFontWeightStyle.a
            PROXIMA_NOVA_BOLD -> AndesFontWeightStyle.b
            PROXIMA_NOVA_SEMIBOLD -> AndesFontWeightStyle.b
            else -> AndesFontWeightStyle.a
        }
    }

    /**
     * Matching is exact and case-sensitive against each type's fontType. A null or unknown name
     * gives PROXIMA_NOVA_REGULAR.
     */
    fun String?.fontTypeFromName(): CustomFontType {
        return when (this) {
            PROXIMA_NOVA_REGULAR.fontType -> PROXIMA_NOVA_REGULAR
            PROXIMA_NOVA_BOLD.fontType -> PROXIMA_NOVA_BOLD
            PROXIMA_NOVA_SEMIBOLD.fontType -> PROXIMA_NOVA_SEMIBOLD
            else -> PROXIMA_NOVA_REGULAR
        }
    }

    fun TextView.setHtmlText(htmlText: String?) {
        // Each call creates a new ColorTagHandler, so its tag stack starts empty. Before API level
        // N, the deprecated overload runs with no image getter.
        val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            com.quanerex.android.cardscomponents.utils.AndroidUtils.fromHtmlWithGetter(htmlText, ColorTagHandler())
        } else {
            @Suppress("DEPRECATION") Html.fromHtml(htmlText, null, ColorTagHandler())
        }
        text = spanned
    }

}

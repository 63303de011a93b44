package com.quanerex.android.flox.andes_components.andes_typography.ext

import android.content.Context
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.flox.andes_components.andes_typography.typography.model.TypographyLink
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.utils.FloxUtils

/** Colours the text with [color] as FloxUtils parses it; a colour it can't read leaves the text as it is. */
fun applyTextColor(view: AndesTextView, color: String, context: Context) {
    FloxUtils.parseColor(context, color)?.let { view.setTextColor(it) }
}

/** The font weight this name gives ("light", "regular", "semibold", "bold", any case); regular otherwise. */
fun String.parseFontWeight(): AndesFontWeightStyle = AndesFontWeightStyle.fromString(this)

/** Performs the link's event; a link without one does nothing. */
fun TypographyLink.invoke(flox: Flox) {
    onClick?.let { flox.performEvent(it) }
}
